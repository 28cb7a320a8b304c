/*
 * Builds the HTTP request for RegisterInstance: a POST to the root path whose JSON body comes from
 * serializeRegisterInstanceOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterInstanceOperationSerializer : HttpSerializer.NonStreaming<RegisterInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterInstanceOperationBody(context, input))
        // Content-Type is set only when the body isn't empty. It is also set only when the header
        // is missing, so a value already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
