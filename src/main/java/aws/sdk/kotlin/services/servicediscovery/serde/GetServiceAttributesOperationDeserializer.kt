/*
 * Maps a GetServiceAttributes HTTP response. A failed status is passed to
 * throwGetServiceAttributesError before any body parsing. A success body, when there is one, is
 * read by deserializeGetServiceAttributesOperationBody into a builder that then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceAttributesOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceAttributesResponse {
        // The error path always throws, so only a success response reaches the builder.
        if (!call.response.status.isSuccess()) throwGetServiceAttributesError(context, call, payload)
        val builder = GetServiceAttributesResponse.Builder()
        // A null payload skips body parsing, yet correctErrors and build still run, so a success
        // with no body still returns a response.
        if (payload != null) {
            deserializeGetServiceAttributesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
