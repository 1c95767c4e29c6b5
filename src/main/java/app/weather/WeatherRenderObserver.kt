/*
 * Collects the activity's view-model state while the lifecycle is at least started and draws the
 * current-weather section. On error it shows fixed text, and it toggles the spinner. On success it
 * fills in the description, city, detail tiles, icon and temperatures. collectLatest drops an
 * unfinished render when a newer state arrives. observe suspends for as long as collection runs,
 * so the caller has to launch it in a coroutine.
 */
package app.weather

import androidx.lifecycle.flowWithLifecycle
import viewbinding.WeatherBinding
import app.extensions.setVisible
import app.network.WeatherEmpty
import app.network.WeatherError
import app.network.WeatherLoading
import app.network.WeatherSuccess
import app.util.getWeatherIconRes
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

/**
 * The error branch writes through the passed binding, while the other branches write through
 * activity.binding.
 */
class WeatherRenderObserver(
    private val activity: WeatherActivity,
    private val binding: WeatherBinding
) {


        suspend fun observe() {
            activity.viewModel.state
                .flowWithLifecycle(activity.lifecycle)
                .collectLatest {
                // As with the forecast, the spinner shows while loading.
                when (val response = it.currentWeather) {
                    is WeatherError -> {
                        binding.tvError.setVisible(true)
                        binding.pbCurrentWeather.setVisible(false)
                        // The shown text is always the fixed resource string, not the error's own
                        // message.
                        binding.tvError.text = activity.getString(R.string.curResult)
                    }

                    is WeatherLoading -> {
                        // Loading only shows the spinner and leaves any earlier error or weather
                        // layout as it was.
                        activity.binding.pbCurrentWeather.setVisible(true)
                    }
                    is WeatherEmpty -> {
                        // Empty hides the spinner and changes nothing else.
                        activity.binding.pbCurrentWeather.setVisible(false)

                    }

                    is WeatherSuccess -> {
                        val data = response.data
                        if (data != null) {
                            with(activity.binding) {
                                tvError.setVisible(false)
                                pbCurrentWeather.setVisible(false)
                                layoutCurrentWeather.setVisible(true)
                                // Each space-separated word gets a title-cased first letter, so
                                // "light rain" becomes "Light Rain". First characters that are not
                                // lower case are kept.
                                tvDescription.text =
                                    data.description.split(" ").joinToString(" ") { str ->
                                        str.replaceFirstChar {
                                            if (it.isLowerCase()) it.titlecase(
                                                Locale.getDefault()
                                            ) else it.toString()
                                        }
                                    }
                                tvCity.text = data.city
                                // Only the text before the first dot is kept, so both "10.5" and
                                // "10" show as "10km".
                                layoutVisibility.tvValue.text = data.visibility.split(".")[0] + "km"
                                layoutHumidity.tvValue.text = data.humidity.split(".")[0] + "%"
                                layoutWindSpeed.tvValue.text = data.windSpeed.split(".")[0] + "m/s"
                                layoutPressure.tvValue.text = data.pressure.split(".")[0] + "hPa"
                                // Precipitation is shown without a unit suffix.
                                layoutPrecipitation.tvValue.text = data.precipitation.split(".")[0]
                                // The icon is worked out again from the model's icon code and id,
                                // rather than taken from its stored resource id.
                                val iconResID = getWeatherIconRes(data.weatherIcon, data.weatherIconId)

                                activity.glide.load(iconResID).into(ivWeatherIcon)
                                tvTemp.text = data.temp
                                // Prefixing "" turns the value into a string before it is
                                // assigned.
                                layoutTemperature.tvValue.text = "" + data.temp
                                tvTempF.text = "" + data.tempF

                            }
                        }
                    }
                }
            }
        }



}
