// Stand-ins for androidx.privacysandbox's Topics API (TopicsManager, GetTopicsRequest and
// TopicsManagerImplCommon), named by app/topics; they hand on to android.adservices.
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import executor.CallbackExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

interface TopicsApi {
    suspend fun fetchTopics(request: TopicsRequest): TopicsList
}

class TopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)

abstract class TopicsHelper(val manager: TopicsManager) : TopicsApi {
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()

    override suspend fun fetchTopics(request: TopicsRequest): TopicsList {
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            manager.getTopics(buildRequest(request), CallbackExecutor(1), ContinuationOutcomeReceiver(cont))
        }
        return TopicsList(response.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) })
    }

    companion object {
        @JvmStatic
        fun getTopics(helper: TopicsHelper, request: TopicsRequest?, cont: Continuation<Any?>): Any? =
            suspend { helper.fetchTopics(request ?: TopicsRequest()) }.startCoroutineUninterceptedOrReturn(cont)
    }
}

open class TopicsRequestBuilderBase(manager: TopicsManager) : TopicsHelper(manager)
