/*
 * Writes an Soa as a JSON object with a single Long member named TTL. It uses the same descriptor
 * shape as the SoaChange serializer, so both produce the same layout.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Soa
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSoaDocument(serializer: Serializer, input: Soa) {
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TTL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TTL_DESCRIPTOR)
    }

    // Only input.ttl is written, under the TTL name registered above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TTL_DESCRIPTOR, input.ttl)
    }
}
