/*
 * Turns an HTTP response body into a DuplicateRequest. A non-null payload goes to
 * deserializeDuplicateRequestError, which fills the builder.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DuplicateRequestDeserializer:
        HttpDeserializer.NonStreaming<DuplicateRequest> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateRequest {
        val builder = DuplicateRequest.Builder()
        // With a null payload nothing is read, and the builder is built with its fields unset.
        payload?.let { payload ->
            deserializeDuplicateRequestError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
