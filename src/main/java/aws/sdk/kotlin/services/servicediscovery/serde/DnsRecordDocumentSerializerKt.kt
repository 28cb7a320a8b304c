/*
 * Writes a DnsRecord as a struct with TTL and Type fields, mirroring deserializeDnsRecordDocument.
 * A property that is null is left out, not written.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDnsRecordDocument(serializer: Serializer, input: DnsRecord) {
    val ttlDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TTL"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val dnsRecordDocumentDescriptor = SdkObjectDescriptor.build {
        field(ttlDescriptor)
        field(typeDescriptor)
    }

    serializer.beginStruct(dnsRecordDocumentDescriptor)
        .apply {
            // Type is written as its value string, and it is written before TTL even though the
            // descriptor lists TTL first.
            input.type?.let { field(typeDescriptor, it.value) }
            input.ttl?.let { field(ttlDescriptor, it) }
        }
        .endStruct()
}
