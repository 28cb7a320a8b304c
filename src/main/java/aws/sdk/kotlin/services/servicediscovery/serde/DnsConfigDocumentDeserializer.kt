/*
 * Reads a DnsConfig object and returns the built value. It takes the caller's deserializer rather
 * than a payload, so it can read an object nested inside a larger document.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsConfig
import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.sdk.kotlin.services.servicediscovery.model.RoutingPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a DnsConfig object. Each record is read by deserializeDnsRecordDocument, null elements are
 * dropped, and unknown keys are skipped.
 */
internal fun deserializeDnsConfigDocument(deserializer: Deserializer): DnsConfig {
    val builder = DnsConfig.Builder()
    val DNSRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsRecords"))
    val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamespaceId"))
    val ROUTINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RoutingPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSRECORDS_DESCRIPTOR)
        field(NAMESPACEID_DESCRIPTOR)
        field(ROUTINGPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time and replaces any earlier value, so a repeated
                // DnsRecords key keeps only the last list.
                DNSRECORDS_DESCRIPTOR.index -> builder.dnsRecords = deserializer.deserializeList(DNSRECORDS_DESCRIPTOR) {
                    val col0 = mutableListOf<DnsRecord>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeDnsRecordDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                // The wire value is a string, mapped by RoutingPolicy.fromValue; it is the
                // counterpart of the it.value written by serializeDnsConfigDocument.
                ROUTINGPOLICY_DESCRIPTOR.index -> builder.routingPolicy = RoutingPolicy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Unlike the operation-body readers, which leave build to their caller, this function runs
    // correctErrors and build itself and returns the finished value.
    return builder.correctErrors().build()
}
