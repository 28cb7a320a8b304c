/*
 * Turns an HTTP response to UpdateInstanceCustomHealthStatus into a response object, and hands any
 * non-success status to throwUpdateInstanceCustomHealthStatusError.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateInstanceCustomHealthStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateInstanceCustomHealthStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateInstanceCustomHealthStatusResponse {
        val response = call.response
        // The error helper returns Nothing and always throws, so the response object below is
        // built only for success statuses, and the payload is not read on that path.
        if (!response.status.isSuccess()) {
            throwUpdateInstanceCustomHealthStatusError(context, call, payload)
        }

        return UpdateInstanceCustomHealthStatusResponse {
            correctErrors()
        }
    }
}
