/*
 * Builds a ServiceAttributesLimitExceededException for an error response. A new builder is filled
 * from the body by deserializeServiceAttributesLimitExceededExceptionError when a payload exists,
 * and is then built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributesLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceAttributesLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceAttributesLimitExceededException> {
    /**
     * The response is not used; only the JSON body contributes to the exception.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceAttributesLimitExceededException {
        val builder = ServiceAttributesLimitExceededException.Builder()

        // With a null payload the exception is still built, just with no fields read from the
        // body.
        if (payload != null) {
            deserializeServiceAttributesLimitExceededExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
