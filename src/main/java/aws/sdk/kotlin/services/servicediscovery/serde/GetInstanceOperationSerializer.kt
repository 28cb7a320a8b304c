/*
 * Builds the HTTP request for a GetInstance call, which is a POST to the root path whose body is a
 * JSON object holding the request's InstanceId and ServiceId. The serializer class sets the method
 * and URL, then hands the request to the top-level body function. That function writes each
 * non-null field through a JsonSerializer and returns the finished bytes, which become the request
 * body.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetInstanceOperationSerializer : HttpSerializer.NonStreaming<GetInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: GetInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            this.path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetInstanceOperationBody(context, input))
        // Content-Type is only added when a body exists, and setMissing does not overwrite a
        // header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetInstanceOperationBody(context: ExecutionContext, input: GetInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The field and object descriptors are rebuilt on every call and are used only inside this
    // function.
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEID_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
    }
    serializer.serializeStruct(DESCRIPTOR) {
        // Null fields are left out of the JSON rather than written as null, so with only
        // instanceId set the body holds just the InstanceId key.
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
