/*
 * Parses a JSON body into a DuplicateRequest.Builder that the caller supplies, reading
 * DuplicateOperationId and Message as strings and skipping other keys. It returns nothing, so the
 * caller must correct and build the builder afterward, as DuplicateRequestDeserializer does.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDuplicateRequestError(builder: DuplicateRequest.Builder, payload: ByteArray) {
    // The raw bytes are wrapped in a JsonDeserializer, so the payload is read as JSON.
    val deserializer = JsonDeserializer(payload)
    val duplicateOperationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DuplicateOperationId"))

    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val duplicateRequestDescriptor = SdkObjectDescriptor.build {
        field(duplicateOperationIdDescriptor)
        field(messageDescriptor)
    }

    deserializer.deserializeStruct(duplicateRequestDescriptor) {
        loop@while(true) {
            // The loop stops when findNextFieldIndex yields null at the end of the object. If a
            // key appears twice, the later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                duplicateOperationIdDescriptor.index -> builder.duplicateOperationId = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
