/*
 * Writes a ServiceChange as a JSON object with up to three members: Description, DnsConfig and
 * HealthCheckConfig. The nested structures are handed to serializeDnsConfigChangeDocument and
 * serializeHealthCheckConfigDocument, which are passed to field as function references.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceChangeDocument(serializer: Serializer, input: ServiceChange) {
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val dnsConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsConfig"))
    val healthCheckConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckConfig"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
        field(dnsConfigDescriptor)
        field(healthCheckConfigDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each property is written only when it is non-null, so an input with all three null
        // yields an object with no members. Null fields are left out rather than written as JSON
        // null.
        input.description?.let {
            field(descriptionDescriptor, it)
        }
        input.dnsConfig?.let {
            field(dnsConfigDescriptor, it, ::serializeDnsConfigChangeDocument)
        }
        input.healthCheckConfig?.let {
            field(healthCheckConfigDescriptor, it, ::serializeHealthCheckConfigDocument)
        }
    }
}
