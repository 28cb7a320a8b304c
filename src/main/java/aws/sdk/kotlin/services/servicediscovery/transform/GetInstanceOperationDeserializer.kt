package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInstanceOperationDeserializer:
        HttpDeserialize<GetInstanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetInstanceResponse {
        // Any non-success status goes to the error path before the body is read.
        // throwGetInstanceError is expected to throw, so success parsing never sees an error
        // payload.
        if (!call.response.status.isSuccess()) throwGetInstanceError(context, call)
        val builder = GetInstanceResponse.Builder()
        // If the body is missing, the response is still built, with every field unset apart from
        // the ones correctErrors fills.
        call.response.body.readAll()?.let { payload ->
            deserializeGetInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
