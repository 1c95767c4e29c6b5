/*
 * Supplies three pages of centered text to a RecyclerView-based pager. Each page is a plain
 * TextView built in code with no layout file, and binding only swaps in the string for its
 * position.
 */
package ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrilix.gps.navigation.currency.converter.weather.map.R

/** The three onboarding pages, one line of text each. */
class OnBoardingPagerAdapter : RecyclerView.Adapter<OnBoardingPagerAdapter.PageHolder>() {
    /**
     * This order is the page order, and getItemCount returns this array's size, so adding an id
     * here adds a page.
     */
    private val pages = intArrayOf(R.string.onboarding_page_maps, R.string.onboarding_page_weather, R.string.onboarding_page_tools)

    class PageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * viewType is ignored because every page uses the same view. MATCH_PARENT in both directions
     * makes each page fill its parent, and textSize is in scaled pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        textSize = 22f
    })

    /**
     * Positions run from 0 to getItemCount() - 1, so position 1 shows onboarding_page_weather. The
     * Int passed to setText is read as a string resource id.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.text.setText(pages[position])

    override fun getItemCount() = pages.size
}
