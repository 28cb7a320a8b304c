/*
 * Builds an UpdateServiceAttributesResponse from a successful call, and hands any non-success
 * status to throwUpdateServiceAttributesError. That function returns Nothing, so the builder code
 * runs only on success. On success the payload is never read.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServiceAttributesOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceAttributesResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateServiceAttributesError(context, call, payload)
        }
        val builder = UpdateServiceAttributesResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
