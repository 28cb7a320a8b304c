/*
 * Turns the HTTP response of a GetService call into a GetServiceResponse, handing failures to
 * throwGetServiceError and the body of a success to deserializeGetServiceOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceResponse {
        // The error path always throws, so only a success response reaches the builder.
        if (!call.response.status.isSuccess()) throwGetServiceError(context, call, payload)
        val builder = GetServiceResponse.Builder()
        // A null payload skips body parsing, so builder.service is never assigned here.
        if (payload != null) {
            deserializeGetServiceOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
