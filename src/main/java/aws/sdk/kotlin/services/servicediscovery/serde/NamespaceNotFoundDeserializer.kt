/*
 * Turns an HTTP error response into a NamespaceNotFound exception, filling its message from the
 * JSON body when a body exists.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NamespaceNotFoundDeserializer : HttpDeserializer.NonStreaming<NamespaceNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NamespaceNotFound {
        val builder = NamespaceNotFound.Builder()
        // With no payload the exception is still built, only without a message.
        if (payload != null) {
            deserializeNamespaceNotFoundError(builder, payload)
        }
        builder.correctErrors()
        
        return builder.build()
    }
}
