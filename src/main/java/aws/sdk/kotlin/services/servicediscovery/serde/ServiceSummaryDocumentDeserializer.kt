/*
 * Reads one JSON object into a ServiceSummary. Each JSON member name gets a field descriptor, and
 * all of them are registered in one object descriptor. A loop then asks the deserializer for the
 * index of each next member and routes it into a mutable builder. Nested structs go to their own
 * document deserializers on the same deserializer. The builder is finished only after the whole
 * object has been read.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceSummary
import aws.sdk.kotlin.services.servicediscovery.model.ServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServiceSummaryDocument(deserializer: Deserializer): ServiceSummary {
    val builder = ServiceSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateDate"))
    val CREATEDBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByAccount"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DNSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsConfig"))
    val HEALTHCHECKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckConfig"))
    val HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckCustomConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwner"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // Registering a descriptor here gives it the index that the loop below compares against. A
    // member whose descriptor is not registered cannot match, so it falls into skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(CREATEDBYACCOUNT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DNSCONFIG_DESCRIPTOR)
        field(HEALTHCHECKCONFIG_DESCRIPTOR)
        field(HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order, and each match sets one builder property. A
            // repeated member overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreateDate is read as a numeric epoch-seconds value, not as a date string.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYACCOUNT_DESCRIPTOR.index -> builder.createdByAccount = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Nested structs reuse the same deserializer, so the helper reads the whole inner
                // object before the loop asks for the next member.
                DNSCONFIG_DESCRIPTOR.index -> builder.dnsConfig = deserializeDnsConfigDocument(deserializer)
                HEALTHCHECKCONFIG_DESCRIPTOR.index -> builder.healthCheckConfig = deserializeHealthCheckConfigDocument(deserializer)
                HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR.index -> builder.healthCheckCustomConfig = deserializeHealthCheckCustomConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                // Type arrives as a plain string and is mapped through ServiceType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ServiceType.fromValue(it) }
                // A null index ends the loop once the object has no more members. Unrecognised
                // names go to skipValue, so extra members do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build. Members absent from the JSON keep whatever
    // value the builder already held.
    return builder.correctErrors().build()
}
