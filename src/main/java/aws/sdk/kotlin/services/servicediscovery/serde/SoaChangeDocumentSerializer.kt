/*
 * Writes a SoaChange as a JSON object whose only member is TTL, serialized as a Long taken from
 * input.ttl.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.SoaChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSoaChangeDocument(serializer: Serializer, input: SoaChange) {
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TTL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TTL_DESCRIPTOR)
    }

    // serializeStruct opens the object, the block writes TTL under its JSON name, and the object
    // closes when the block returns.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TTL_DESCRIPTOR, input.ttl)
    }
}
