package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds InvalidInput from the HTTP response body. An absent body (a null payload) skips
 * parsing and leaves message unset.
 */
class InvalidInputDeserializer : HttpDeserializer.NonStreaming<InvalidInput> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInput {
        val builder = InvalidInput.Builder()

        payload?.let {
            deserializeInvalidInputError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
