/*
 * Encodes a CreatePrivateDnsNamespaceRequest as a JSON object and returns its bytes for the HTTP
 * body. Each field descriptor pairs a JSON key with its kind, the object descriptor groups them,
 * and serializeStruct writes each field that has a value. The nested properties and each tag are
 * written by their own document serializers.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreatePrivateDnsNamespaceOperationBody(context: ExecutionContext, input: CreatePrivateDnsNamespaceRequest): ByteArray {
    val serializer = JsonSerializer()

    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Properties"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Vpc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPC_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // CreatorRequestId is always written. When the caller leaves it null, a token from the
        // context's idempotencyTokenProvider is used, and a new token is generated on each call of
        // this function.
        if (input.creatorRequestId != null) { field(CREATORREQUESTID_DESCRIPTOR, input.creatorRequestId) } else { field(CREATORREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        // Null optional fields are skipped, not written as JSON null. For example, a request with
        // only name and vpc set yields those two keys plus CreatorRequestId.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsNamespacePropertiesDocument) }
        // A null tags list omits the key entirely, while an empty list still writes an empty
        // array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with asSdkSerializable so that serializeTagDocument
                    // writes it as one element of the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.vpc?.let { field(VPC_DESCRIPTOR, it) }
    }

    // The finished JSON bytes are returned to the operation serializer, which wraps them in an
    // HttpBody.
    return serializer.toByteArray()
}
