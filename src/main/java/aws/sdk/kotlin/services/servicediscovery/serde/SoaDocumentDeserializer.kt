/*
 * Reads a JSON object into an Soa, keeping only the TTL member as a Long and skipping every other
 * member. The builder is finished once the object is consumed.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Soa
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSoaDocument(deserializer: Deserializer): Soa {
    val builder = Soa.Builder()
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TTL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TTL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. A
        // second TTL member overwrites the first, and a missing TTL leaves the builder's ttl
        // untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TTL_DESCRIPTOR.index -> builder.ttl = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
