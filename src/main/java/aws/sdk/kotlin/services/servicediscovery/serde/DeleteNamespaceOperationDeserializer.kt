/*
 * Turns the HTTP reply to a DeleteNamespace call into a DeleteNamespaceResponse, sending any
 * non-success status to the error path. On success it reads the optional JSON body into a builder
 * and then builds the response.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNamespaceResponse {
        // throwDeleteNamespaceError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwDeleteNamespaceError(context, call, payload)
        }
        val builder = DeleteNamespaceResponse.Builder()
        // A null payload skips body parsing, so the response is built with no fields set.
        if (payload != null) {
            deserializeDeleteNamespaceOperationBody(builder, payload)
        }
        // Runs after the body is read and before build.
        builder.correctErrors()

        return builder.build()
    }
}
