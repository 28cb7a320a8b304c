/*
 * Writes a ServiceFilter as a JSON object with the keys Name, Values and Condition. Name and
 * Values are always written, and Condition only when it is set. Keys appear in the order of the
 * calls below, not the order in which OBJ_DESCRIPTOR registers them.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceFilterDocument(serializer: Serializer, input: ServiceFilter) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Condition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is read without a null check, so it is always written; the output holds its wire
        // value, not the Kotlin enum name.
        field(NAME_DESCRIPTOR, input.name.value)

        // Each element is written as a string. An empty values list still produces an empty JSON
        // array rather than leaving the key out.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }

        // When condition is null, the Condition key is left out of the output entirely.
        input.condition?.also { field(CONDITION_DESCRIPTOR, it.value) }
    }
}
