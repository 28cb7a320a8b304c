/*
 * Turns the HTTP response to a public DNS namespace creation into a
 * CreatePublicDnsNamespaceResponse. A non-success status goes to
 * throwCreatePublicDnsNamespaceError before any parsing.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePublicDnsNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePublicDnsNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<CreatePublicDnsNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePublicDnsNamespaceResponse {
        if (!call.response.status.isSuccess()) throwCreatePublicDnsNamespaceError(context, call, payload)
        val builder = CreatePublicDnsNamespaceResponse.Builder()

        // A null payload skips body parsing, so the builder is built with no fields read from the
        // body.
        if (payload != null) {
            deserializeCreatePublicDnsNamespaceOperationBody(builder, payload)
        }
        // correctErrors runs on every success path just before build, whether or not a body was
        // read.
        builder.correctErrors()
        return builder.build()
    }
}
