/*
 * Writes a PublicDnsPropertiesMutable as a JSON struct whose only possible member is SOA. The
 * nested value is handed to serializeSoaDocument through a shared descriptor.
 */
@file:JvmName("PublicDnsPropertiesMutableDocumentSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsPropertiesMutable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePublicDnsPropertiesMutableDocument(serializer: Serializer, input: PublicDnsPropertiesMutable) {
    val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SOA"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null soa skips the member entirely, so the struct is written empty rather than with a
        // null SOA entry.
        input.soa?.let { field(SOA_DESCRIPTOR, it, ::serializeSoaDocument) }
    }
}
