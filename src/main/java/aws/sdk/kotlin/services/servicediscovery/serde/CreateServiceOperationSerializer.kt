/*
 * Turns a CreateServiceRequest into an HTTP POST to the root path. The body is a JSON object built
 * by serializeCreateServiceOperationBody. That function declares one descriptor per JSON key,
 * groups them into an object descriptor, then writes each non-null input member into a single
 * struct. Nested structures and tag elements are handed to their own document serializers. The
 * creator request id is always written, because a missing value is replaced by a token from the
 * context's idempotency token provider.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateServiceOperationSerializer : HttpSerializer.NonStreaming<CreateServiceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateServiceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body built from the payload is not the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each descriptor pairs a JSON key with its serial kind, and the object descriptor groups all nine
 * so that the struct written below uses those keys.
 */
internal fun serializeCreateServiceOperationBody(context: ExecutionContext, input: CreateServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    val creatorRequestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val dnsConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsConfig"))
    val healthCheckConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckConfig"))
    val healthCheckCustomConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckCustomConfig"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val namespaceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamespaceId"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(creatorRequestIdDescriptor)
        field(descriptionDescriptor)
        field(dnsConfigDescriptor)
        field(healthCheckConfigDescriptor)
        field(healthCheckCustomConfigDescriptor)
        field(nameDescriptor)
        field(namespaceIdDescriptor)
        field(tagsDescriptor)
        field(typeDescriptor)
    }
    serializer.beginStruct(objDescriptor).apply {
        // Without a caller-supplied request id, an idempotency token is generated
        input.creatorRequestId?.let { field(creatorRequestIdDescriptor, it) }
            ?: field(creatorRequestIdDescriptor, context.idempotencyTokenProvider.generateToken())
        // Null members are skipped, so their keys are left out of the JSON instead of being
        // written as null.
        input.description?.let { field(descriptionDescriptor, it) }
        // Struct members pass a function reference that writes the nested object's own fields.
        input.dnsConfig?.let { field(dnsConfigDescriptor, it, ::serializeDnsConfigDocument) }
        input.healthCheckConfig?.let { field(healthCheckConfigDescriptor, it, ::serializeHealthCheckConfigDocument) }
        input.healthCheckCustomConfig?.let { field(healthCheckCustomConfigDescriptor, it, ::serializeHealthCheckCustomConfigDocument) }
        input.name?.let { field(nameDescriptor, it) }
        input.namespaceId?.let { field(namespaceIdDescriptor, it) }
        // A tag list that is non-null but empty still produces an empty JSON array, and each
        // element is written through serializeTagDocument.
        if (input.tags != null) {
            listField(tagsDescriptor) {
                for (el0 in input.tags) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // The enum is written as its string value.
        input.type?.let { field(typeDescriptor, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
