/*
 * Builds the UpdatePublicDnsNamespace HTTP request as a POST to path "/", with a JSON body
 * produced by serializeUpdatePublicDnsNamespaceOperationBody from the request and execution
 * context.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePublicDnsNamespaceOperationSerializer : HttpSerializer.NonStreaming<UpdatePublicDnsNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePublicDnsNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdatePublicDnsNamespaceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is applied only when there is a body, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
