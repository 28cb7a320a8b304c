/*
 * Builds a ResourceLimitExceeded error from an HTTP response, passing a non-null body to
 * deserializeResourceLimitExceededError to fill the builder before build() is called.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ResourceLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceLimitExceededDeserializer : HttpDeserializer.NonStreaming<ResourceLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceLimitExceeded {
        val builder = ResourceLimitExceeded.Builder()
        // With no body the builder stays untouched, but correctErrors and build still run.
        if (payload != null) {
            deserializeResourceLimitExceededError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
