/*
 * Filters a list as the user types and hands the result to the screen's adapter. The mode picks
 * which activity the target is cast to and which list is filtered. Only afterTextChanged does any
 * work. Each change builds a fresh list from the full source, so deleting characters brings items
 * back.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import app.binding.BaseActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesParentModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.NearByPlacesActivity

class SearchTextWatcher(
    private val target: BaseActivity,
    private val mode: Int
) : TextWatcher {


    override fun afterTextChanged(s: Editable?) {

        when (mode) {
            0 -> {
                // The language filter uses the text without trimming, so a leading or trailing
                // space is part of the match.
                val adapter = ((target as AppLanguageActivity).mLanguageAdapter)
                adapter.submitList(
                    AppLanguageActivity.languages
                        .filter { it.name.contains(s.toString(), ignoreCase = true) }
                )
            }

            1 -> {
                val adapter = (target as CountriesActivity).countriesAdapter

                // The query is trimmed, and an empty query matches every country because
                // contains("") is true. A match on either the name or the code keeps the entry, so
                // "de" finds a country whose code is DE.
                val query = s.toString().trim()

                adapter.submitList(
                    CountriesActivity.countries
                        .filter {
                            it.countryName.contains(query, ignoreCase = true) ||
                                    it.countryCode.contains(query, ignoreCase = true)
                        }
                )
            }

            else -> {

                val nearByPlacesActivity = (target as NearByPlacesActivity)

                val query = s.toString().trim()

                // Parents with no matching child are dropped. Those that remain are rebuilt with
                // only their matching children. For example, a parent with three items of which
                // one matches becomes a new parent holding that one item, and the source parents
                // are not changed.
                val filteredList = nearByPlacesActivity.getNearbyPlacesList().mapNotNull { parent ->
                    parent.itemlist.filter { child ->
                        (child).itemText.contains(query, ignoreCase = true)
                    }.takeIf { it.isNotEmpty() }?.let { filteredChildren ->
                        NearbyPlacesParentModel(
                            parent.titleText,
                            ArrayList(filteredChildren)
                        ) // create new parent with filtered children
                    }
                }
                nearByPlacesActivity.mNearByPlacesMainAdapter.submitList(filteredList)

            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
