/*
 * Writes a DnsConfig into a serializer that the caller supplies, as the mirror of
 * deserializeDnsConfigDocument: it uses the same three keys and writes RoutingPolicy as its string
 * value.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DnsConfig as a JSON object. DnsRecords is always written, each record through
 * serializeDnsRecordDocument; the optional members only when they are set.
 */
internal fun serializeDnsConfigDocument(serializer: Serializer, input: DnsConfig) {
    val DNSRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsRecords"))
    val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamespaceId"))
    val ROUTINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RoutingPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSRECORDS_DESCRIPTOR)
        field(NAMESPACEID_DESCRIPTOR)
        field(ROUTINGPOLICY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dnsRecords is iterated without a null check, so the key is present even when the list is
        // empty.
        listField(DNSRECORDS_DESCRIPTOR) {
            for (el0 in input.dnsRecords) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeDnsRecordDocument))
            }
        }
        // Example: a null namespaceId with a routingPolicy set gives an object holding only
        // DnsRecords and RoutingPolicy, in that order.
        input.namespaceId?.let { field(NAMESPACEID_DESCRIPTOR, it) }
        // it.value is the string form that RoutingPolicy.fromValue reads back on deserialization.
        input.routingPolicy?.let { field(ROUTINGPOLICY_DESCRIPTOR, it.value) }
    }
}
