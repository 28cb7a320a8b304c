/*
 * Encodes a CreatePublicDnsNamespaceRequest as a JSON object. Field descriptors name each key, the
 * object descriptor registers them, and serializeStruct writes the members in order, handing
 * Properties and each Tag to their own document serializers.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreatePublicDnsNamespaceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null optional members are left out of the JSON. CreatorRequestId is always sent: a token from the
 * context's idempotency token provider when the request has none.
 */
internal fun serializeCreatePublicDnsNamespaceOperationBody(context: ExecutionContext, input: CreatePublicDnsNamespaceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Properties"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Because of the fallback, every body has a CreatorRequestId; a caller that sets its own
        // value can repeat a request under the same id, while a null asks the provider for a token
        // on every call to this function.
        field(CREATORREQUESTID_DESCRIPTOR, input.creatorRequestId ?: context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializePublicDnsNamespacePropertiesDocument) }
        // An empty tags list is still written, as an empty array; only null leaves the key out.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each Tag is wrapped so the list writer can hand it to serializeTagDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    // These bytes become the request body in CreatePublicDnsNamespaceOperationSerializer.
    return serializer.toByteArray()
}
