/*
 * Writes an HttpNamespaceChange as a nested JSON object into the serializer it is given.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HttpNamespaceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the HTTP namespace change as a JSON object whose only member is Description.
 */
internal fun serializeHttpNamespaceChangeDocument(serializer: Serializer, input: HttpNamespaceChange) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // description is passed without a null check, unlike the optional members in the other
        // serializers here, so Description is always written; for example, "web tier" gives
        // {"Description":"web tier"}.
        field(DESCRIPTION_DESCRIPTOR, input.description)
    }
}
