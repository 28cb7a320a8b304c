package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.InstanceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds InstanceNotFound from the HTTP response body. If readAll returns null, nothing is parsed
 * and message stays unset.
 */
class InstanceNotFoundDeserializer : HttpDeserialize<InstanceNotFound> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InstanceNotFound {
        val response = call.response
        val builder = InstanceNotFound.Builder()

        response.body.readAll()?.let {
            deserializeInstanceNotFoundError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
