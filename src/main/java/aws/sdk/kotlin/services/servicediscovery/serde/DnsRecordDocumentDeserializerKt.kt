/*
 * Reads a DnsRecord from a struct by matching the field names TTL and Type to descriptors and
 * filling a DnsRecord.Builder as each known field appears. Fields it does not know are skipped.
 * The builder then goes through correctErrors before build produces the DnsRecord.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.sdk.kotlin.services.servicediscovery.model.RecordType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDnsRecordDocument(deserializer: Deserializer): DnsRecord {
    val builder = DnsRecord.Builder()
    // The descriptors are created on every call, and the when branches below compare against the
    // index each one gets once it is registered in the object descriptor.
    val ttlDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TTL"))

    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val dnsRecordDocumentDescriptor = SdkObjectDescriptor.build {
        field(ttlDescriptor)
        field(typeDescriptor)
    }

    deserializer.deserializeStruct(dnsRecordDocumentDescriptor) {
        loop@while(true) {
            // findNextFieldIndex returns null when the struct has no more fields, which ends the
            // loop; an unknown name falls to else, so its value is skipped and extra keys do not
            // fail the read.
            when (findNextFieldIndex()) {
                ttlDescriptor.index -> builder.ttl = deserializeLong()
                typeDescriptor.index -> builder.type = RecordType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field missing from the input leaves its builder property unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
