/*
 * Builds the HTTP request for DeleteNamespace as a POST to the root path, with a JSON body made by
 * serializeDeleteNamespaceOperationBody. The JSON 1.1 content type is added through setMissing,
 * and only when the body is not Empty.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNamespaceOperationSerializer : HttpSerializer.NonStreaming<DeleteNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes come from the companion serializer.
        val payload = serializeDeleteNamespaceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // An Empty body gets no Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
   }
}
