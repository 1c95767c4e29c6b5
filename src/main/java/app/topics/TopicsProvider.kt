/*
 * Turns a TopicsApi into a provider whose topic requests return Futures. create builds a
 * TopicsRequestBuilder over the platform TopicsManager when the device supports it. It passes 1
 * for API R or later with AdServices version 5 or higher, or 0 when that version is exactly 4, and
 * returns null otherwise. fetchTopics runs each request through that builder.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.future.asCompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import adservices.AdServicesInfo
import java.util.concurrent.Future

class TopicsProvider(val topicsApi: TopicsApi) {

    /**
     * Each call starts a new coroutine on the main dispatcher and hands its Deferred to asCompletableFuture for
     * the returned future.
     */
    fun fetchTopics(request: TopicsRequest): Future<*> {
        return (
            CoroutineScope(Dispatchers.Main)
                .async {
                    // The future completes with this call's result, or exceptionally if it throws.
                    topicsApi.fetchTopics(request)
                }
        ).asCompletableFuture()
    }

    companion object {
        fun create(context: Context): TopicsProvider? {
            val topicsApi: TopicsApi? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AdServicesInfo.version() >= 5) {
                    val topicsManager = context.getSystemService(TopicsManager::class.java)
                    TopicsRequestBuilder(topicsManager, 1)
                } else if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        AdServicesInfo.version()
                    } else {
                        0
                    }) == 4
                ) {
                    val topicsManager2 = context.getSystemService(TopicsManager::class.java)
                    TopicsRequestBuilder(topicsManager2, 0)
                    } else null
            if (topicsApi == null) return null
            return TopicsProvider(topicsApi)
        }
    }
}
