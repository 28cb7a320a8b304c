package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InstanceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds InstanceNotFound from the HTTP response body. If the payload is null, nothing is parsed
 * and message stays unset.
 */
class InstanceNotFoundDeserializer : HttpDeserializer.NonStreaming<InstanceNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InstanceNotFound {
        val builder = InstanceNotFound.Builder()

        payload?.let {
            deserializeInstanceNotFoundError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
