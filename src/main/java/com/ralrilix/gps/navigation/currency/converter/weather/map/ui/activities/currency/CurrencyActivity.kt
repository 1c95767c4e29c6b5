/*
 * Converts between two currencies whose codes are saved in mySharedPreference. loadRates shows
 * those codes, reloads a native ad and, when online, asks currencyRateFetcher for a rate; its
 * callback stores a CurrencyModel and sets hasAmount, which unlocks conversion. The text watchers
 * and updateInputs call calculateCurrency, which multiplies the typed amount by a per-unit rate
 * and writes the result into the other field. isReversed picks both the editable field and the
 * rate. Tapping either currency title opens CountriesActivity, and an OK result reloads everything
 * through loadRates.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency

import app.location.injectScreen
import app.ads.NativeAdActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import app.currency.CurrencyRateFetcher
import dagger.hilt.android.AndroidEntryPoint
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity
import viewbinding.CurrencyBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.premium.AdType
import app.toast.ToastHelper
import app.toast.SafeToastContext
import app.location.map.AdConfig
import java.util.Locale

@AndroidEntryPoint
class CurrencyActivity : NativeAdActivity() {

    @Inject
    lateinit var binding: CurrencyBinding
    @Inject
    lateinit var currencyRateFetcher: CurrencyRateFetcher
    /**
     * False means edittextToValue takes input and edittextFromValue shows the result; true swaps
     * both roles and the rate used.
     */
    var isReversed = false
    /**
     * Null until the rates callback fires; while it is null, calculateCurrency starts a reload
     * instead of converting.
     */
    var currencyModel: CurrencyModel? = null
    /**
     * Stays false until rates arrive, so the watchers ignore typing before then.
     */
    var hasAmount = false

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                loadRates("REFRESH_NATIVE_KEY")
            }
        }

    /** Injection (NativeAdActivity registers it): the binding and the rates fetcher come from the graph. */
    @Suppress("UNCHECKED_CAST")
    override fun setupListeners() {
        val component = injectScreen()
        val singleton = component.singletonComponent
        binding = component.currencyBindingProvider.get() as CurrencyBinding
        currencyRateFetcher = singleton.currencyRateFetcherProvider.get() as CurrencyRateFetcher
    }

    override fun initViews() = finish()

    fun updateInputs() {
        with(binding) {
            // Only the input field is enabled, so the user cannot type into the field that
            // receives the computed value.
            if (isReversed) {
                edittextToValue.hint = getString(R.string.from)
                edittextFromValue.hint = getString(R.string.to_value)
                edittextToValue.isEnabled = false
                edittextFromValue.isEnabled = true
            } else {
                edittextFromValue.hint = getString(R.string.from)
                edittextToValue.hint = getString(R.string.to_value)
                edittextToValue.isEnabled = true
                edittextFromValue.isEnabled = false
            }

            // After a direction change, the amount already in the new input field is converted
            // again so the output matches the new direction.
            if (hasAmount) {
                if (isReversed) {
                    if (!edittextFromValue.text.toString().trim().isBlank() && hasAmount) {
                        calculateCurrency(edittextFromValue.text.toString().trim())
                    } else {
                        currencyRateFetcher
                    }
                } else {
                    if (!edittextToValue.text.toString().trim().isBlank() && hasAmount) {
                        calculateCurrency(edittextToValue.text.toString().trim())
                    } else {
                        currencyRateFetcher
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun calculateCurrency(amount: String) {
        currencyModel?.let { model ->
            try {
                val ratePerUnit = (if (isReversed) model.perUnitToValue else model.perUnitFromValue).toDouble() * amount.toDouble()
                val valueFormatted = String.format(Locale.US, "%.1f", ratePerUnit)
                val valueParsed = valueFormatted.toDouble()
                if (isReversed) {
                    binding.edittextToValue.setText(valueParsed.toString())
                } else {
                    binding.edittextFromValue.setText(valueParsed.toString())
                }
            } catch (e: Exception) {
                Log.d("cvv", "calculateCurrency: ${e.message}")
            }
        } ?: run {
            // Without a model there is no rate to apply, so a refresh load starts instead.
            loadRates("REFRESH_NATIVE_KEY")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            // Rates load before the watchers are added, and hasAmount is still false, so text
            // entered before the callback converts nothing.
            loadRates("COMMON_NATIVE_KEY")

            imgVwBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            reversePair.setOnClickListener {
                isReversed = !isReversed
                updateInputs()
            }
            currencyTitle.setOnClickListener {
                resultLauncher.launch(Intent(this@CurrencyActivity, CountriesActivity::class.java).putExtra("isFromCurrency", true))
            }
            applyButton.setOnClickListener { updateInputs() }
            currencyTitleToValue.setOnClickListener {
                resultLauncher.launch(Intent(this@CurrencyActivity, CountriesActivity::class.java).putExtra("isFromCurrency", false))
            }
            currencyTitleToValue.setOnClickListener {
                resultLauncher.launch(Intent(this@CurrencyActivity, CountriesActivity::class.java).putExtra("isFromCurrency", false))
            }
            outputValues.setOnClickListener {
                if (isReversed) edittextFromValue.requestFocus() else edittextToValue.requestFocus()
            }
            // Writing the result into edittextFromValue fires that field's watcher, but its
            // isReversed check fails in this direction, so one conversion never triggers another;
            // the same holds the other way.
            edittextToValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!isReversed && hasAmount) {
                        val amount = s.toString().trim()
                        if (amount.isNotBlank()) calculateCurrency(amount)
                    }
                }
            })
            edittextFromValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (isReversed && hasAmount) {
                        val amount = s.toString().trim()
                        if (amount.isNotBlank()) calculateCurrency(amount)
                    }
                }
            })
            refreshLayout.setOnClickListener { loadRates("REFRESH_NATIVE_KEY") }
        }
    }

    fun loadRates(showAdKey: String) {
        // The ad is reloaded on every call, offline ones included, with the key the caller passes.
        loadNativeAd(showAdKey, AdConfig.currencyNativeId, binding.nativeAdContainer, true, AdType.LARGE_BOTTOM_CTA, "Currency_Screen", true)
        with(binding) {
            tvFromCountry.text = mySharedPreference.getRecent_fromValue()
            currencyTitle.text = mySharedPreference.getRecent_fromValue()
            tvToCountry.text = mySharedPreference.getRecent_toValue()
            currencyTitleToValue.text = mySharedPreference.getRecent_toValue()

            if (internetController.isNetworkAvailable()) {
                // swipeRefresh is shown while the request runs and hidden in the callback or on
                // the offline path.
                swipeRefresh.visibility = View.VISIBLE
                // Locale.ROOT keeps lowercasing independent of the device locale. With saved
                // values "USD" and "EUR", the URL is the currency_api_url string followed by
                // "usd-eur/?amount=1".
                val fromValue = mySharedPreference.getRecent_fromValue().lowercase(Locale.ROOT)
                val toValue = mySharedPreference.getRecent_toValue().lowercase(Locale.ROOT)
                val url = currencyRateFetcher.context.getString(R.string.currency_api_url) + fromValue + "-" + toValue + "/?amount=1"
                val model = CurrencyModel()
                currencyRateFetcher.coroutineScope.launch {
                    // pair.second becomes the model calculateCurrency uses; hasAmount is set only
                    // here, so conversion starts only after this callback runs.
                    currencyRateFetcher.requestRates(url, model, fromValue, toValue) { pair ->
                        currencyModel = pair.second
                        hasAmount = true
                        swipeRefresh.visibility = View.GONE
                    }
                }
            } else {
                val message = getString(R.string.no_internet_connection)
                // The toast appears only when AppClass.appContext is non-null, and any exception
                // from building or showing it is ignored, so the loader below is still hidden.
                try {
                    val context = AppClass.appContext
                    if (context != null) {
                        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                        ToastHelper(context, toast).show()
                    }
                } catch (e: Exception) {
                }
                swipeRefresh.visibility = View.GONE
            }
        }
    }
}
