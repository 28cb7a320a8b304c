/*
 * Writes a PrivateDnsPropertiesMutable as a JSON object with one nested member, SOA, whose content
 * serializeSoaDocument writes.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsPropertiesMutable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the private DNS properties as a JSON object whose only member is SOA.
 */
internal fun serializePrivateDnsPropertiesMutableDocument(serializer: Serializer, input: PrivateDnsPropertiesMutable) {
    // "SOA" is the JSON key, spelt in capitals unlike the Kotlin member soa.
    val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SOA"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // It uses serializeSoaDocument rather than serializeSoaChangeDocument because the input is
        // the non-change type; soa is passed without a null check.
        field(SOA_DESCRIPTOR, input.soa, ::serializeSoaDocument)
    }
}
