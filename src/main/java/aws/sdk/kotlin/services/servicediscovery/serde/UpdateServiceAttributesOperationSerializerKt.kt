/*
 * Turns an UpdateServiceAttributesRequest into a JSON object body with up to two members,
 * Attributes as a string map and ServiceId as a string, and returns the encoded bytes. A null
 * member is left out entirely rather than written as JSON null.
 */
@file:JvmName("UpdateServiceAttributesOperationSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceAttributesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateServiceAttributesOperationBody(context: ExecutionContext, input: UpdateServiceAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributes?.let { mapField(ATTRIBUTES_DESCRIPTOR) {
            // Entries are written in the map's own iteration order, each key and value as given.
            input.attributes.forEach { (key, value) ->
                entry(key, value)
            }
        } }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }

    // toByteArray runs only after serializeStruct has closed the object, so the bytes hold a
    // complete JSON document.
    return serializer.toByteArray()
}
