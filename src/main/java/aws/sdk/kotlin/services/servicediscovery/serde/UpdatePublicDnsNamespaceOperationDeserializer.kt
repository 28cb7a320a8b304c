/*
 * Reads the HTTP answer to UpdatePublicDnsNamespace. A failed status is handed to
 * throwUpdatePublicDnsNamespaceError. Otherwise the body, if any, fills a response builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePublicDnsNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePublicDnsNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePublicDnsNamespaceResponse {
        // The error path always throws, so only a success response reaches the builder.
        if (!call.response.status.isSuccess()) throwUpdatePublicDnsNamespaceError(context, call, payload)
        val builder = UpdatePublicDnsNamespaceResponse.Builder()
        // A null payload skips parsing and goes straight to correctErrors and build.
        if (payload != null) {
            deserializeUpdatePublicDnsNamespaceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
