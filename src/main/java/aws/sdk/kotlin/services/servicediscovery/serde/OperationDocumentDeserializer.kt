/*
 * Reads one Operation from the JSON object at the deserializer's current position. Each known key
 * is decoded by its kind into an Operation builder: a plain string, an enum given as a string, an
 * epoch-seconds timestamp, or a string map. The builder is built once the object ends.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Operation
import aws.sdk.kotlin.services.servicediscovery.model.OperationStatus
import aws.sdk.kotlin.services.servicediscovery.model.OperationTargetType
import aws.sdk.kotlin.services.servicediscovery.model.OperationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one Operation object. Dates arrive as epoch seconds; the Targets map is keyed by target
 * type, and entries with a null value are dropped.
 */
internal fun deserializeOperationDocument(deserializer: Deserializer): Operation {
    val builder = Operation.Builder()
    // The descriptors are made on each call, and their order in OBJ_DESCRIPTOR gives the indices
    // that findNextFieldIndex returns.
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateDate"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Targets"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val UPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDATE_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as seconds since the Unix epoch; for example, 60 gives the
                // instant one minute after the epoch.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Status arrives as a string and is turned into an OperationStatus by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                // The map is read with the outer deserializer while the struct loop sits on the
                // Targets key, and the block's result, col0, becomes builder.targets.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeMap(TARGETS_DESCRIPTOR) {
                    val col0 = mutableMapOf<OperationTargetType, String>()
                    while (hasNextEntry()) {
                        // Each JSON key string becomes an OperationTargetType through fromValue,
                        // so two keys that map to the same type keep only the later value.
                        val key0 = OperationTargetType.fromValue(key())
                        // A null value is consumed with deserializeNull and the entry is dropped,
                        // and continue is needed so that col0 is not assigned. For example, one
                        // string entry and one null entry give a map with one entry.
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = OperationType.fromValue(deserializeString())
                UPDATEDATE_DESCRIPTOR.index -> builder.updateDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
