/*
 * Builds a CustomHealthNotFound error from a response: when a payload exists,
 * deserializeCustomHealthNotFoundError parses it into the builder, and correctErrors runs before
 * build even when the payload is null.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CustomHealthNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CustomHealthNotFoundDeserializer : HttpDeserializer.NonStreaming<CustomHealthNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CustomHealthNotFound {
        val builder = CustomHealthNotFound.Builder()
        if (payload != null) deserializeCustomHealthNotFoundError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
