package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateInstanceCustomHealthStatusOperationDeserializer : HttpDeserialize<UpdateInstanceCustomHealthStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateInstanceCustomHealthStatusResponse {
        val response = call.response
        // Non-success statuses never reach the builder below, because the error function returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwUpdateInstanceCustomHealthStatusError(context, call)
        }

        return UpdateInstanceCustomHealthStatusResponse {
            correctErrors()
        }
    }
}
