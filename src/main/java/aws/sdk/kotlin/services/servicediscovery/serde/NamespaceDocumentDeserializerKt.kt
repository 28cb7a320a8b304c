/*
 * Reads a service discovery namespace from a JSON object into a Namespace value. A descriptor is
 * made for each JSON key and registered on an object descriptor. The struct loop then asks the
 * deserializer which registered key comes next and stores its decoded value on a builder. The
 * nested Properties object goes to deserializeNamespacePropertiesDocument on the same
 * deserializer, and the builder is corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Namespace
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeNamespaceDocument(deserializer: Deserializer): Namespace {
    val builder = Namespace.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateDate"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Properties"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwner"))
    val SERVICECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServiceCount"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // Only keys registered here can be matched by findNextFieldIndex; any other key in the payload
    // falls to the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDATE_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(SERVICECOUNT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order or be missing; a field that never appears stays unset on
        // the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreateDate is read as a count of seconds since the Unix epoch, so the number
                // 90.5 means ninety and a half seconds after it.
                CREATEDATE_DESCRIPTOR.index -> builder.createDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passing the outer deserializer lets the nested reader continue from the current
                // position inside this object.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeNamespacePropertiesDocument(deserializer)
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                SERVICECOUNT_DESCRIPTOR.index -> builder.serviceCount = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = NamespaceType.fromValue(deserializeString())
                // A null index means the object has no more keys, and this is the only way out of
                // the loop; unknown keys are skipped so the loop still moves forward.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
