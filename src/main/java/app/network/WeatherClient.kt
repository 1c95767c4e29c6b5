package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.serialization.json.Json

/**
 * The app's one HTTP client (weather API, currency rates) and the Json that decodes the answers.
 */
object WeatherClient {
    /**
     * The one setting for the outside servers: relative request URLs resolve against it. A run or
     * a test points it at the replacement server in stubs/ (apiserver.ApiServer).
     */
    @Volatile
    var baseUrl = "https://api.openweathermap.org/"

    // expectSuccess makes 4xx and 5xx answers throw ClientRequestException / ServerResponseException.
    val httpClient = HttpClient(OkHttp) {
        expectSuccess = true
        defaultRequest { url(baseUrl) }
    }

    // The API sends more keys than the models hold.
    val json = Json { ignoreUnknownKeys = true }
}
