/*
 * Builds the HTTP request for UpdateInstanceCustomHealthStatus: a POST to the root path whose body
 * is the bytes from serializeUpdateInstanceCustomHealthStatusOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateInstanceCustomHealthStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateInstanceCustomHealthStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateInstanceCustomHealthStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateInstanceCustomHealthStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only when a body exists, and setMissing leaves any
        // Content-Type already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
