/*
 * Turns the reply to a DeleteServiceAttributes call into its response type. Failed statuses go to
 * the error helper, which never returns. On success the payload is ignored, and the response is
 * built from an empty builder.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteServiceAttributesOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceAttributesResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteServiceAttributesError(context, call, payload)
        }
        val builder = DeleteServiceAttributesResponse.Builder()
        // No body field is read, so nothing is set on the builder before this call and build.
        builder.correctErrors()

        return builder.build()
    }
}
