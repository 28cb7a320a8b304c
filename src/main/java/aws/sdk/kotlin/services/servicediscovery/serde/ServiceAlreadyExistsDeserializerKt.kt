/*
 * Reads a ServiceAlreadyExists JSON error body into its builder, mapping four string keys
 * (CreatorRequestId, Message, ServiceArn and ServiceId) to the matching builder properties. The
 * keys may arrive in any order because each one is dispatched by its descriptor index.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAlreadyExists
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceAlreadyExistsError(builder: ServiceAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val creatorRequestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val serviceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceArn"))
    val serviceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    // The four fields registered here are the only keys the loop can match; any other key lands in
    // the else branch and its value is skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(creatorRequestIdDescriptor)
        field(messageDescriptor)
        field(serviceArnDescriptor)
        field(serviceIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // For example, {"ServiceId":"s","Message":"m","Extra":true} sets serviceId to "s" and
            // message to "m", skips Extra, and leaves creatorRequestId and serviceArn unset.
            when (findNextFieldIndex()) {
                creatorRequestIdDescriptor.index -> builder.creatorRequestId = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                serviceArnDescriptor.index -> builder.serviceArn = deserializeString()
                serviceIdDescriptor.index -> builder.serviceId = deserializeString()
                // The loop ends when no key remains in the object.
                null -> break
                else -> skipValue()
            }
        }
    }
}
