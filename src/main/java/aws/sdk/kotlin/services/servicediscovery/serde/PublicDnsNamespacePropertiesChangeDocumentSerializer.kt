/*
 * Writes a PublicDnsNamespacePropertiesChange as a JSON object whose single member, DnsProperties,
 * is written by serializePublicDnsPropertiesMutableChangeDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespacePropertiesChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the updated public DNS namespace properties as a JSON object whose only member is DnsProperties.
 */
internal fun serializePublicDnsNamespacePropertiesChangeDocument(serializer: Serializer, input: PublicDnsNamespacePropertiesChange) {
    // The Struct kind marks DnsProperties as a nested object, not a scalar value.
    val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSPROPERTIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dnsProperties is passed without a null check, so DnsProperties is always written;
        // serializePublicDnsNamespaceChangeDocument reaches this level through its Properties
        // member.
        field(DNSPROPERTIES_DESCRIPTOR, input.dnsProperties, ::serializePublicDnsPropertiesMutableChangeDocument)
    }
}
