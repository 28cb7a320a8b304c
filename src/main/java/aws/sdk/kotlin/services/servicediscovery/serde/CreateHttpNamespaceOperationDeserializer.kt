/*
 * Turns the HTTP reply to a create-HTTP-namespace call into a response object. A non-success
 * status goes to throwCreateHttpNamespaceError, which always throws; otherwise the JSON body, if
 * present, is read into a builder and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateHttpNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<CreateHttpNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateHttpNamespaceResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateHttpNamespaceError(context, call, payload)
        }

        val builder = CreateHttpNamespaceResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeCreateHttpNamespaceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
