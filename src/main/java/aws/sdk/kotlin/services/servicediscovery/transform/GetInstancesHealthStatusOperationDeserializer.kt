package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetInstancesHealthStatusOperationDeserializer : HttpDeserialize<GetInstancesHealthStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetInstancesHealthStatusResponse {
        val response = call.response
        // Non-success statuses go to the error parser before any body is read as a response.
        if (!response.status.isSuccess()) throwGetInstancesHealthStatusError(context, call)
        val builder = GetInstancesHealthStatusResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetInstancesHealthStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
