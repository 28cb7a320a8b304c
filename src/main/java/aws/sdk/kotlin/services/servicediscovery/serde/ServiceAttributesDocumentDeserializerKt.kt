/*
 * Reads a ServiceAttributes value from a JSON deserializer. Three field descriptors, keyed by
 * their JSON names, are bundled into an object descriptor. The struct is then walked field by
 * field, and each recognized value is stored on a builder that is built at the end. The Attributes
 * map is read entry by entry into a new mutable map of strings.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceAttributesDocument(deserializer: Deserializer): ServiceAttributes {
    val builder = ServiceAttributes.Builder()
    val attributesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val resourceOwnerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwner"))
    val serviceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributesDescriptor)
        field(resourceOwnerDescriptor)
        field(serviceArnDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex gives a descriptor's index for a known name and null once the
            // object has no more fields, which ends the loop. Any other index, for an unknown
            // name, is passed over with skipValue so the loop can go on.
            when (findNextFieldIndex()) {
                attributesDescriptor.index -> builder.attributes = deserializer.deserializeMap(attributesDescriptor) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else { deserializeNull(); continue }
                        // A repeated key overwrites the earlier value, so the last entry with that
                        // key wins.
                        col0[key0] = value0
                    }
                    col0
                }
                resourceOwnerDescriptor.index -> builder.resourceOwner = deserializeString()
                serviceArnDescriptor.index -> builder.serviceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
