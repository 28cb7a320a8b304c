/*
 * Writes one Tag as a JSON object with "Key" and "Value" members. It builds a descriptor for each
 * field, registers both in an object descriptor, then writes each field through the given
 * serializer inside a struct.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val KEY_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESC)
        field(VALUE_DESC)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields use the same descriptor instances that are registered in OBJ_DESCRIPTOR, so
        // the key and value come out under those JSON names.
        field(KEY_DESC, input.key)
        field(VALUE_DESC, input.value)
    }
}
