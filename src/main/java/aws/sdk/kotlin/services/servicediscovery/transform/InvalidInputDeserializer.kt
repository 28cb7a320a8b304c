package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds InvalidInput from the HTTP response body. An absent body (readAll returning null) skips
 * parsing and leaves message unset.
 */
class InvalidInputDeserializer : HttpDeserialize<InvalidInput> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidInput {
        val response = call.response
        val builder = InvalidInput.Builder()

        response.body.readAll()?.let {
            deserializeInvalidInputError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
