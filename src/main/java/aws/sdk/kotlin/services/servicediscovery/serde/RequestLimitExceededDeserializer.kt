/*
 * Builds a RequestLimitExceeded error from a response body and ignores the context and call. A
 * null payload leaves every field unset. Body parsing is delegated to
 * deserializeRequestLimitExceededError.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RequestLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestLimitExceededDeserializer : HttpDeserializer.NonStreaming<RequestLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestLimitExceeded {
        val builder = RequestLimitExceeded.Builder()
        payload?.let { deserializeRequestLimitExceededError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
