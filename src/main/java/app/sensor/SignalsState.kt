package app.sensor

/**
 * Both signals are held as ready-to-show text, not numeric levels.
 */
data class SignalsState(
    val wifiSignal: String,
    val dataSignal: String
)
