/*
 * Turns a GetServiceAttributes request into an HTTP request:
 * serializeGetServiceAttributesOperationBody supplies the JSON body, and this serializer fixes the
 * method and path and labels the body.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceAttributesOperationSerializer : HttpSerializer.NonStreaming<GetServiceAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path never change, so the request's input travels only in the body.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetServiceAttributesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already present untouched, and an Empty
            // body gets no Content-Type at all.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
