/*
 * Writes a ServiceFilter as a JSON object through the given serializer. Three descriptors name the
 * keys and are registered on the object descriptor. beginStruct opens the object, each non-null
 * property is written as a field, and endStruct closes it, so every field write must happen
 * between those two calls.
 */
package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.ServiceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Serializer.serializeServiceFilterDocument(input: ServiceFilter) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Condition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CONDITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    val structSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Enums are written by their value string. A null name, values list or condition is left out
    // of the object entirely.
    input.name?.let {
        structSerializer.field(NAME_DESCRIPTOR, it.value)
    }
    // Only null is checked, so an empty list still produces an empty Values array.
    if (input.values != null) {
        structSerializer.listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
    input.condition?.let {
        structSerializer.field(CONDITION_DESCRIPTOR, it.value)
    }
    structSerializer.endStruct()
}
