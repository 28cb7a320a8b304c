/*
 * Turns the HTTP response of a CreateService call into a CreateServiceResponse. A failed status
 * goes to throwCreateServiceError, which throws. A success has its JSON body, when there is one,
 * read into a builder by deserializeCreateServiceOperationBody, and the builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateServiceOperationDeserializer : HttpDeserializer.NonStreaming<CreateServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServiceResponse {
        // The error path always throws, so only a success response reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateServiceError(context, call, payload)
        val builder = CreateServiceResponse.Builder()
        // A null payload skips body parsing, yet the builder still goes through correctErrors and
        // build, so a success with no body still returns a response.
        if (payload != null) {
            deserializeCreateServiceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
