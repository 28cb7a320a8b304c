/*
 * Builds the HTTP request for DeleteServiceAttributes in the same way as the other operation
 * serializers: a POST to the root path, with a body from
 * serializeDeleteServiceAttributesOperationBody. The JSON 1.1 Content-Type is set through
 * setMissing, and only when the body is not Empty.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteServiceAttributesOperationSerializer : HttpSerializer.NonStreaming<DeleteServiceAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteServiceAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteServiceAttributesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The header is only added when the body is non-Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
   }
}
