/*
 * Turns a CreatePrivateDnsNamespaceRequest into an HTTP POST to the root path "/", whose body is
 * the JSON built by serializeCreatePrivateDnsNamespaceOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePrivateDnsNamespaceOperationSerializer : HttpSerializer.NonStreaming<CreatePrivateDnsNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePrivateDnsNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned in its encoded form, so "/" goes out exactly as written.
            path.encoded = "/"
        }
        val payload = serializeCreatePrivateDnsNamespaceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 Content-Type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
