/*
 * Builds the HTTP request for GetInstancesHealthStatus: a POST to the root path whose JSON body
 * comes from serializeGetInstancesHealthStatusOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInstancesHealthStatusOperationSerializer : HttpSerializer.NonStreaming<GetInstancesHealthStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetInstancesHealthStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so all request data travels in the body.
        builder.url.path.encoded = "/"
        val payload = serializeGetInstancesHealthStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not Empty, and setMissing leaves alone a
        // value that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
