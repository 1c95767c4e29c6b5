/*
 * Builds GetTopicsRequest objects according to requestType. Type 1 creates a platform builder and
 * copies shouldRecordObservation from the request; any other type falls back to
 * TopicsRequestBuilderBase's buildRequest.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import compat.AdServicesRequestBuilders

class TopicsRequestBuilder(manager: TopicsManager, val requestType: Int) :
    TopicsRequestBuilderBase(manager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        when (requestType) {
            1 -> return AdServicesRequestBuilders.asTopicsRequestBuilder(AdServicesRequestBuilders.newTopicsRequestBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()

            else -> return super.buildRequest(request)
        }
    }
}
