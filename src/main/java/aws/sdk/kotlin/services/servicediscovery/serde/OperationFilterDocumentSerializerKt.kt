/*
 * Writes an OperationFilter as one JSON object with Name, Values and an optional Condition. Each
 * call builds fresh field descriptors, registers them in an object descriptor, and then emits the
 * fields inside the serializer's struct scope.
 */
@file:JvmName("OperationFilterDocumentSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOperationFilterDocument(serializer: Serializer, input: OperationFilter) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Condition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written from its enum value string with no null check, so it is always present
        // in the output.
        field(NAME_DESCRIPTOR, input.name.value)
        // Values is always emitted as a list, even when it is empty, and each element is written
        // as a string.
        listField(VALUES_DESCRIPTOR) {
            for (el in input.values) {
                serializeString(el)
            }
        }
        // A null Condition is left out of the object entirely rather than written as JSON null.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it.value) }
    }
}
