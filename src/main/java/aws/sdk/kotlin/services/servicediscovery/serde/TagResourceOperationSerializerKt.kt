/*
 * Encodes a tag-resource request as a JSON object holding "ResourceARN" and a "Tags" array. Each
 * tag is written by serializeTagDocument, and the function returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()

    val RESOURCEARN_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARN"))
    val TAGS_DESC = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESC)
        field(TAGS_DESC)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the object rather than written as JSON null.
        input.resourceArn?.let { field(RESOURCEARN_DESC, it) }
        input.tags?.let {
            listField(TAGS_DESC) {
                for (el0 in it) {
                    // asSdkSerializable pairs each tag with serializeTagDocument so the list
                    // writer can call it for that element; a request with two tags yields an array
                    // of two objects.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }.also {
        return serializer.toByteArray()
    }
}
