/*
 * Reads one OperationSummary JSON object through a Deserializer supplied by the caller. Keys are
 * matched to descriptor indexes, and their values are stored in a builder that is then corrected
 * and built. Id is stored as a string and Status as an OperationStatus.
 */
@file:JvmName("OperationSummaryDocumentDeserializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationStatus
import aws.sdk.kotlin.services.servicediscovery.model.OperationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOperationSummaryDocument(deserializer: Deserializer): OperationSummary {
    val builder = OperationSummary.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until no fields remain. Any key other than Id or Status is skipped, and a repeated
        // key overwrites the earlier value.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Status arrives as a plain string, and its mapping to an enum, including for
                // unrecognized text, is left to OperationStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is consumed, so it sees which fields were
    // absent.
    builder.correctErrors()
    return builder.build()
}
