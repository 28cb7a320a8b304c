/*
 * Writes a create-HTTP-namespace request as a JSON object with the keys CreatorRequestId,
 * Description, Name and Tags, using field descriptors built on each call. Only non-null inputs
 * become keys. CreatorRequestId is the exception: it is always written, because a token from the
 * context's idempotency token provider is used when the caller gave none.
 */
@file:JvmName("CreateHttpNamespaceOperationSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateHttpNamespaceOperationBody(context: ExecutionContext, input: CreateHttpNamespaceRequest): ByteArray {
        val serializer = JsonSerializer()
        val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATORREQUESTID_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        // Example: with name "ns" and every other input null, the object holds only
        // CreatorRequestId with a generated token and Name "ns".
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Fall back to a generated idempotency token when none was supplied
            input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) }
                ?: run { field(CREATORREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // Each tag is written as a nested object by serializeTagDocument, in list order.
            input.tags?.let {
                    listField(TAGS_DESCRIPTOR) {
                        for (el0 in it) {
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                        }
                    }
                }
        }
        return serializer.toByteArray()
    }
