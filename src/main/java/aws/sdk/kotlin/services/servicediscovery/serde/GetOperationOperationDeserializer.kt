/*
 * Maps a GetOperation HTTP response to a GetOperationResponse. A failed status goes to
 * throwGetOperationError, which throws, and a success body is read by
 * deserializeGetOperationOperationBody before correctErrors and build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetOperationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetOperationOperationDeserializer : HttpDeserializer.NonStreaming<GetOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOperationResponse {
        // The error path always throws, so only a success response reaches the builder.
        if (!call.response.status.isSuccess()) throwGetOperationError(context, call, payload)
        val builder = GetOperationResponse.Builder()
        // With no payload, the response is still built, just without an Operation read.
        if (payload != null) {
            deserializeGetOperationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
