/*
 * Turns an HTTP error response into a ResourceInUse value by filling a fresh builder from the
 * body, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ResourceInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceInUseDeserializer : HttpDeserializer.NonStreaming<ResourceInUse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUse {
        val builder = ResourceInUse.Builder()
        if (payload != null) {
            deserializeResourceInUseError(builder, payload)
        }
        // This runs whether or not a body arrived, so a null payload still yields a built instance
        // with message unset.
        builder.correctErrors()
        return builder.build()
    }
}
