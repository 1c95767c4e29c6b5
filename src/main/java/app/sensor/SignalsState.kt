/*
 * Pairs the Wi-Fi and mobile data signal texts as one value.
 */
package app.sensor

data class SignalsState(
    @JvmField val wifiSignal: String,
    @JvmField val dataSignal: String
)
