/*
 * Writes a PublicDnsNamespaceChange as a JSON object of up to two members, handing the nested
 * Properties object to serializePublicDnsNamespacePropertiesChangeDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespaceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the public DNS namespace change as a JSON object. A null member is left out.
 */
internal fun serializePublicDnsNamespaceChangeDocument(serializer: Serializer, input: PublicDnsNamespaceChange) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so with both null the result is {}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A non-null properties becomes {"Properties":{...}}, with its content written by the
        // function passed in; for example, a description of "d" and a null properties give
        // {"Description":"d"}.
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializePublicDnsNamespacePropertiesChangeDocument) }
    }
}
