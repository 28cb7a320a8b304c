/*
 * Reads a DnsProperties object from the caller's deserializer and returns the built value. The
 * nested SOA object is handed to deserializeSoaDocument on the same stream.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the DNS properties of a namespace: the hosted zone ID and, through deserializeSoaDocument,
 * its SOA record. Unknown keys are skipped.
 */
internal fun deserializeDnsPropertiesDocument(deserializer: Deserializer): DnsProperties {
    val builder = DnsProperties.Builder()
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostedZoneId"))
    val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SOA"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTEDZONEID_DESCRIPTOR)
        field(SOA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTEDZONEID_DESCRIPTOR.index -> builder.hostedZoneId = deserializeString()
                // The nested reader has to consume the whole SOA object so that findNextFieldIndex
                // resumes at the next key of this object.
                SOA_DESCRIPTOR.index -> builder.soa = deserializeSoaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // An empty object {} still yields a DnsProperties, with both members unset when correctErrors
    // runs.
    return builder.correctErrors().build()
}
