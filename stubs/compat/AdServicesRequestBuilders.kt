// Stand-in for androidx.privacysandbox's builder helpers over android.adservices, called by app/measurement and app/topics.
package compat

import android.adservices.measurement.DeletionRequest
import android.adservices.topics.GetTopicsRequest

object AdServicesRequestBuilders {
    fun newDeletionRequestBuilder(): DeletionRequest.Builder = DeletionRequest.Builder()
    fun newWebSourceRequestBuilder() {}
    fun newWebTriggerRequestBuilder() {}
    fun newTopicsRequestBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()
    fun asTopicsRequestBuilder(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}
