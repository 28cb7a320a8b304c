/*
 * Parses the JSON body of a NamespaceAlreadyExists error into a builder that
 * NamespaceAlreadyExistsDeserializer creates and later builds.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceAlreadyExists
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the message and the existing namespace's id and creator request id from the JSON error
 * body; other keys are skipped.
 */
internal fun deserializeNamespaceAlreadyExistsError(builder: NamespaceAlreadyExists.Builder, payload: ByteArray) {
    // The payload is parsed on its own, from its start, so it must be the whole error body and not
    // a piece of a larger document.
    val deserializer = JsonDeserializer(payload)
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamespaceId"))
    // The three descriptors are registered here so that findNextFieldIndex can match keys to them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORREQUESTID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAMESPACEID_DESCRIPTOR)
    }
    // Nothing is returned: the builder is filled in place, and keys not listed above are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                // For example, {"Message":"m","NamespaceId":"ns-1"} sets message and namespaceId
                // and leaves creatorRequestId untouched.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
