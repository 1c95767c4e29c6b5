/*
 * Collects the same view-model state while the activity is started, but handles only the forecast
 * part. It toggles the forecast spinner, and on success it stores the list on the activity and
 * submits it to the adapter.
 */
package app.weather

import androidx.lifecycle.flowWithLifecycle
import app.extensions.setVisible
import app.network.WeatherEmpty
import app.network.WeatherError
import app.network.WeatherLoading
import app.network.WeatherSuccess
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity
import kotlinx.coroutines.flow.collectLatest

class WeatherStateObserver(private val activity: WeatherActivity) {


        suspend fun observe() {
            activity.viewModel.state
                .flowWithLifecycle(activity.lifecycle)
                .collectLatest {
                // The forecast spinner shows while loading and hides once a result, or none, is in.
                when (it.response) {
                    is WeatherError -> {
                        activity.binding.pbForecasting.setVisible(false)
                    }

                    is WeatherLoading -> {
                        activity.binding.pbForecasting.setVisible(true)
                    }
                    is WeatherEmpty -> {
                        activity.binding.pbForecasting.setVisible(false)
                    }

                    is WeatherSuccess -> {
                        activity.binding.pbForecasting.setVisible(false)
                        // A success with null data is stored as an empty list, which clears the
                        // adapter.
                        activity.forecastList = it.response.data ?: emptyList()
                        activity.forecastAdapter.submitList(activity.forecastList)
                        // Only the success branch clears the activity's loading flag. Error and
                        // empty leave it unchanged.
                        activity.setLoading(false)
                    }
                }
            }
        }

}
