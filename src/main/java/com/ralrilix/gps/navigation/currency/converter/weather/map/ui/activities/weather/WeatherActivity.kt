/*
 * Shows current weather and a 3-hourly forecast for the device position or a place the user
 * searches for. The injection callback registered in init fills binding and glide before onCreate
 * uses them. onCreate then sets up the ad, the detail labels, typed and spoken search, and three
 * buttons that filter forecastList into the adapter. Two observer coroutines follow the view model
 * for the life of the screen. A search hides the forecast list and sends a BothWeatherFromPlace
 * event to the view model.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather

import app.location.injectScreen
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.NativeAdActivity
import app.extensions.setVisible
import app.location.map.AdConfig
import app.ui.adapters.WeatherAdapter
import app.ui.handlers.InjectionCallback
import app.ui.handlers.RouteInputCallback
import app.ui.handlers.SearchEditorActionListener
import app.weather.ActivityOwnerLookup
import app.weather.BothWeatherFromPlace
import app.weather.ForecastRefreshDelay
import app.weather.WeatherViewModel
import app.weather.WeatherRenderObserver
import app.weather.WeatherStateObserver
import com.bumptech.glide.RequestManager
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.WeatherModel
import kotlinx.coroutines.launch
import viewbinding.WeatherBinding

/**
 * Weather screen: current conditions and the 3-hourly forecast for the device's position or a
 * searched place, with hourly, 24-hour and 5-day views of the forecast.
 */
class WeatherActivity : NativeAdActivity() {
    /**
     * Guards setupListeners so the component lookup and assignments run only on the first call,
     * even if the callback fires again.
     */
    var isInjected = false

    init {
        // Registered in init, ahead of onCreate, because onCreate reads binding, and binding is
        // only set once the context becomes available.
        addOnContextAvailableListener(InjectionCallback(this, 21))
    }

    /**
     * Both lateinit fields stay unset until setupListeners runs, and reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WeatherBinding
    lateinit var glide: RequestManager
    lateinit var forecastAdapter: WeatherAdapter
    /**
     * Starts empty, so a button pressed before any forecast arrives hands the adapter an empty
     * list; each button reads the field when it is clicked.
     */
    var forecastList: List<WeatherModel> = emptyList()

    /**
     * Created lazily on first access, with the store, factory and creation extras each supplied by
     * an ActivityOwnerLookup call.
     */
    val viewModel: WeatherViewModel by ViewModelLazy(
        WeatherViewModel::class,
        { ActivityOwnerLookup(this, 1)() as ViewModelStore },
        { ActivityOwnerLookup(this, 0)() as ViewModelProvider.Factory },
        { ActivityOwnerLookup(this, 2)() as CreationExtras }
    )

    // Injects the activity's dependencies once, when its context becomes available.
    override fun setupListeners() {
        if (!isInjected) {
            isInjected = true
            // The activity component supplies the binding, and its singleton component supplies
            // the image loader.
            val activityComponent = injectScreen()
            val singletonComponent = activityComponent.singletonComponent
            binding = activityComponent.weatherBindingProvider.get() as WeatherBinding
            glide = singletonComponent.imageLoaderProvider.get() as RequestManager
        }
    }

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This depends on the injection above having already set binding during super.onCreate.
        setContentView(binding.root)
        showCommonNative(this, AdConfig.WEATHER_SMALL_NATIVE_ENABLE, binding.adContainer, "Weather_Screen")
        // A single adapter, built with the injected image loader, serves all three forecast views.
        forecastAdapter = WeatherAdapter(glide)
        binding.rvForecast.adapter = forecastAdapter
        binding.backButton.setOnClickListener { finish() }
        binding.layoutHumidity.infoLabel.setText(R.string.weather_humidity)
        binding.layoutPrecipitation.infoLabel.setText(R.string.weather_precipitation)
        binding.layoutPressure.infoLabel.setText(R.string.weather_pressure)
        binding.layoutTemperature.infoLabel.setText(R.string.weather_temperature)
        binding.layoutVisibility.infoLabel.setText(R.string.weather_visibility)
        binding.layoutWindSpeed.infoLabel.setText(R.string.weather_wind_speed)
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(binding, this, 1))
        // Voice search: the mic (2131362238) is the one image that the binding only checks for.
        registerSpeechLauncher(RouteInputCallback(3, this, binding))
        findViewById<View>(R.id.iv_voice_search).setOnClickListener { startSpeechInput() }
        // The 3-hourly list: all of it, its first 24 hours, or one entry a day.
        binding.hourlyButton.setOnClickListener { showForecast(forecastList, false) }
        // The entries are 3 hours apart, so 8 of them cover 24 hours (8 × 3 h). A shorter list is
        // taken whole.
        binding.dailyButton.setOnClickListener { showForecast(forecastList.take(8), false) }
        // Passing true switches the adapter to its weekly row mode for the filtered entries.
        binding.weeklyButton.setOnClickListener { showForecast(forecastList.filter { it.isWeekly }, true) }

        // Each observer runs in its own coroutine in lifecycleScope, so both are cancelled when
        // the activity is destroyed.
        lifecycleScope.launch { WeatherRenderObserver(this@WeatherActivity, binding).observe() }
        lifecycleScope.launch { WeatherStateObserver(this@WeatherActivity).observe() }
    }

    private fun showForecast(list: List<WeatherModel>, weekly: Boolean) {
        // The mode is set before the list is submitted, so rows bound from this list use the new
        // mode.
        forecastAdapter.isWeekly = weekly
        forecastAdapter.submitList(list)
        lifecycleScope.launch { ForecastRefreshDelay(binding).refresh() }
    }

    // While a forecast loads, the list of the previous place is hidden.
    fun setLoading(loading: Boolean) {
        binding.rvForecast.setVisible(!loading)
    }

    fun searchLocation(query: String) {
        // The list is hidden before the request goes out.
        setLoading(true)
        viewModel.onEvent(BothWeatherFromPlace(query))
    }

    // A city heard through speech input (RouteInputCallback 3).
    fun updateCity(city: String) {
        searchLocation(city)
    }
}
