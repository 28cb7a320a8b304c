/*
 * Reads the JSON error body of a too-many-tags reply into an exception builder. It copies the
 * "Message" and "ResourceName" members and passes over every other member.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.TooManyTagsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTooManyTagsExceptionError(builder: TooManyTagsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGE_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val RESOURCENAME_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESC)
        field(RESOURCENAME_DESC)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the matched descriptor's index, or null at the end of the
            // object; members with no matching descriptor reach skipValue, so extra fields are
            // passed over instead of stopping the read.
            when (findNextFieldIndex()) {
                // A repeated member overwrites the earlier value in the builder.
                MESSAGE_DESC.index -> builder.message = deserializeString()
                RESOURCENAME_DESC.index -> builder.resourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
