// Stand-in for androidx.privacysandbox's builder helpers over android.adservices (misnamed LocationCallback).
package compat

import android.adservices.measurement.DeletionRequest
import android.adservices.topics.GetTopicsRequest

object LocationCallback {
    fun newDeletionRequestBuilder(): DeletionRequest.Builder = DeletionRequest.Builder()
    fun newWebSourceRequestBuilder() {}
    fun newWebTriggerRequestBuilder() {}
    fun newTopicsRequestBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()
    fun asTopicsRequestBuilder(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}
