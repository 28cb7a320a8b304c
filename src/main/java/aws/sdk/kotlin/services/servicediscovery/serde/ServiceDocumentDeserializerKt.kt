/*
 * Reads one JSON object from the payload into a Service by filling a Service.Builder one field at
 * a time, then building it. Each JSON key is matched to a field descriptor. Nested configuration
 * objects are handed to their own deserialize functions, which read from the same deserializer at
 * its current position. The builder is corrected and built only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Service
import aws.sdk.kotlin.services.servicediscovery.model.ServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServiceDocument(deserializer: Deserializer): Service {
    val builder = Service.Builder()
    // Descriptors are made fresh on each call. Each pairs a JSON key with its wire kind, and the
    // loop below tells fields apart by the index the descriptor has once it is registered in
    // OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateDate"))
    val CREATEDBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByAccount"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DNSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsConfig"))
    val HEALTHCHECKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckConfig"))
    val HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckCustomConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamespaceId"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwner"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(CREATEDBYACCOUNT_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DNSCONFIG_DESCRIPTOR)
        field(HEALTHCHECKCONFIG_DESCRIPTOR)
        field(HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACEID_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Fields are read in whatever order the payload lists them. If a key appears twice, the later
    // value overwrites the earlier one in the builder, and keys the payload leaves out stay unset.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key not listed in OBJ_DESCRIPTOR falls to the else branch, where skipValue
            // consumes its value so the next lookup starts at the following key.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreateDate arrives as epoch seconds; for example, 1700000000 becomes the Instant
                // that many seconds after 1970-01-01T00:00:00Z.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYACCOUNT_DESCRIPTOR.index -> builder.createdByAccount = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested function reads the whole DnsConfig object from the shared
                // deserializer before returning, so this loop resumes at the key after it.
                DNSCONFIG_DESCRIPTOR.index -> builder.dnsConfig = deserializeDnsConfigDocument(deserializer)
                HEALTHCHECKCONFIG_DESCRIPTOR.index -> builder.healthCheckConfig = deserializeHealthCheckConfigDocument(deserializer)
                HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR.index -> builder.healthCheckCustomConfig = deserializeHealthCheckCustomConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                // Type is read as plain text and then mapped through ServiceType.fromValue rather
                // than decoded as an enum directly.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ServiceType.fromValue(it) }
                // A null index means the object has no more fields, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs after the loop so that it sees every field taken from the payload before build
        // is called.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
