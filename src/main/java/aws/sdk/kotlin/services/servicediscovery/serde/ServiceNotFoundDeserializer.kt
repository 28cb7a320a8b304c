/*
 * Turns an HTTP error response into a ServiceNotFound. When a body is present, it is parsed;
 * otherwise the builder stays empty but is still corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ServiceNotFoundDeserializer : HttpDeserializer.NonStreaming<ServiceNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceNotFound {
        val builder = ServiceNotFound.Builder()
        // With no payload, no fields are read, so the result carries no message.
        if (payload != null) deserializeServiceNotFoundError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
