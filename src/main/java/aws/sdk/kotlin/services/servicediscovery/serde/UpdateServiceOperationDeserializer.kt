/*
 * Handles UpdateService responses. A non-success HTTP status goes to throwUpdateServiceError,
 * which never returns. Otherwise the JSON body, if there is one, fills a builder, which is then
 * corrected and built into the response.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateServiceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceResponse {
        if (!call.response.status.isSuccess()) throwUpdateServiceError(context, call, payload)

        val builder = UpdateServiceResponse.Builder()
        // A null payload skips body parsing, so operationId stays unset.
        payload?.also { deserializeUpdateServiceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
