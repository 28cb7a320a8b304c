/*
 * Turns a GetInstancesHealthStatus HTTP reply into a response object. A non-success status goes to
 * the error function first; otherwise a builder is filled from the payload when one exists, then
 * corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetInstancesHealthStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetInstancesHealthStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstancesHealthStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetInstancesHealthStatusError(context, call, payload)
        val builder = GetInstancesHealthStatusResponse.Builder()

        // With a null payload nothing is parsed, but the builder still passes through
        // correctErrors and build.
        if (payload != null) {
            deserializeGetInstancesHealthStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
