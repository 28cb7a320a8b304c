/*
 * Builds the HTTP request for CreatePublicDnsNamespace: a POST to the root path whose body is the
 * JSON from serializeCreatePublicDnsNamespaceOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePublicDnsNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePublicDnsNamespaceOperationSerializer : HttpSerializer.NonStreaming<CreatePublicDnsNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePublicDnsNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every parameter travels in the body; nothing goes in the path or query.
        builder.url.path.encoded = "/"
        val payload = serializeCreatePublicDnsNamespaceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only for a non-empty body, and setMissing keeps any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
