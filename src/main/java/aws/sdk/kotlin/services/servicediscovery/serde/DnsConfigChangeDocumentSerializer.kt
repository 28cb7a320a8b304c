/*
 * Writes a DnsConfigChange into a serializer that the caller supplies, so the object can sit
 * inside a larger body. Each record is written by serializeDnsRecordDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the updated DNS records as a JSON object whose only member is DnsRecords.
 */
internal fun serializeDnsConfigChangeDocument(serializer: Serializer, input: DnsConfigChange) {
    val DNSRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSRECORDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dnsRecords is read without a null check, so the key is always written; an empty list
        // gives "DnsRecords":[].
        listField(DNSRECORDS_DESCRIPTOR) {
            for (el0 in input.dnsRecords) {
                // asSdkSerializable pairs each record with serializeDnsRecordDocument, so the list
                // writer emits every record as a nested object, in list order.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeDnsRecordDocument))
            }
        }
    }
}
