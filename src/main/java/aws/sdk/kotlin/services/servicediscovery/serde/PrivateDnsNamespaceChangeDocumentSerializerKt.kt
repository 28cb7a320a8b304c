/*
 * Writes a PrivateDnsNamespaceChange as a JSON object whose Description and Properties members are
 * both optional. The nested Properties object is written by
 * serializePrivateDnsNamespacePropertiesChangeDocument, passed in as a function reference.
 */
@file:JvmName("PrivateDnsNamespaceChangeDocumentSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespaceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrivateDnsNamespaceChangeDocument(serializer: Serializer, input: PrivateDnsNamespaceChange) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null, so an input with both members
        // null serializes to an empty object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The function reference receives the nested value and writes it as a struct under the
        // Properties key.
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsNamespacePropertiesChangeDocument) }
    }
}
