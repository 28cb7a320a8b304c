/*
 * Fills a ResourceLimitExceeded builder from a JSON error body; "Message" is the one recognised
 * key, and its string is written to builder.message.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ResourceLimitExceeded
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceLimitExceededError(builder: ResourceLimitExceeded.Builder, payload: ByteArray) {
    // The deserializer reads the payload bytes passed in, and the descriptor set below decides
    // which keys the loop can match.
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // The loop exits only on a null index; for example, {"Message":"x","Code":1} sets
                // message to "x" and skips Code.
                null -> break
                else -> skipValue()
            }
        }
    }
}
