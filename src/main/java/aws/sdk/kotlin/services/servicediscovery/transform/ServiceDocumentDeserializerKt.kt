/*
 * Turns a JSON Service object read from this deserializer's stream into a Service model. Field
 * descriptors tie each JSON key to a serial kind, and the object descriptor registers them. The
 * struct loop then maps each matched field index to a builder property. Nested DnsConfig and
 * health-check objects go to their own document deserializers on the same stream. The builder is
 * the only state: it is filled as keys arrive, then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.servicediscovery.transform

import aws.sdk.kotlin.services.servicediscovery.model.Service
import aws.sdk.kotlin.services.servicediscovery.model.ServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun Deserializer.deserializeServiceDocument(): Service {
    val builder = Service.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateDate"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DNSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsConfig"))
    val HEALTHCHECKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckConfig"))
    val HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheckCustomConfig"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamespaceId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // findNextFieldIndex can only report fields registered in this block; a key left out of it
    // would fall to skipValue and never reach the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ARN_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DNSCONFIG_DESCRIPTOR)
        field(HEALTHCHECKCONFIG_DESCRIPTOR)
        field(HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACEID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. Each match overwrites its builder property, so a repeated
        // key keeps the last value. A key absent from the payload leaves its property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDATE_DESCRIPTOR.index ->  {
                    // The timestamp is read as a string and parsed as seconds since the epoch, so
                    // "12.5" gives an Instant twelve and a half seconds after the epoch.
                    builder.createDate = Instant.fromEpochSeconds(deserializeString())
                }
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DNSCONFIG_DESCRIPTOR.index ->  {
                    builder.dnsConfig = deserializeDnsConfigDocument()
                }
                HEALTHCHECKCONFIG_DESCRIPTOR.index ->  {
                    builder.healthCheckConfig = deserializeHealthCheckConfigDocument()
                }
                HEALTHCHECKCUSTOMCONFIG_DESCRIPTOR.index ->  {
                    builder.healthCheckCustomConfig = deserializeHealthCheckCustomConfigDocument()
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                // The raw string is handed to ServiceType.fromValue, so the mapping from text to
                // enum lives in that type rather than here.
                TYPE_DESCRIPTOR.index -> builder.type = ServiceType.fromValue(deserializeString())
                // null means the object has no more fields. Any other unmatched index, such as a
                // key not registered above, is skipped so the stream stays aligned for the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every value read from the payload before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
