/*
 * Reads the Properties object of a namespace, which holds optional DNS and HTTP settings, each
 * decoded by its own document deserializer on the shared deserializer. It is called from
 * deserializeNamespaceDocument while that function is positioned at the Properties key, and it
 * returns a corrected, built NamespaceProperties.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNamespacePropertiesDocument(deserializer: Deserializer): NamespaceProperties {
    val builder = NamespaceProperties.Builder()
    val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsProperties"))
    val HTTPPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNSPROPERTIES_DESCRIPTOR)
        field(HTTPPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Either key, both or neither may be present; an object with neither yields properties
            // whose DNS and HTTP parts are unset, and unrecognized keys are skipped.
            when (findNextFieldIndex()) {
                DNSPROPERTIES_DESCRIPTOR.index -> builder.dnsProperties = deserializeDnsPropertiesDocument(deserializer)
                HTTPPROPERTIES_DESCRIPTOR.index -> builder.httpProperties = deserializeHttpPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
