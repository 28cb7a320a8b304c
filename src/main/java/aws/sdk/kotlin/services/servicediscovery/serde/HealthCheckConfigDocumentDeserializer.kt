/*
 * Reads a HealthCheckConfig from the JSON object at the deserializer's current position, filling a
 * builder one member at a time and building it once the object ends.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckConfig
import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a HealthCheckConfig object; Type is mapped through HealthCheckType.fromValue and unknown
 * keys are skipped.
 */
internal fun deserializeHealthCheckConfigDocument(deserializer: Deserializer): HealthCheckConfig {
    val builder = HealthCheckConfig.Builder()
    val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailureThreshold"))
    val RESOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourcePath"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // The order of the fields here gives each descriptor its index, and findNextFieldIndex returns
    // that index when it meets a matching key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURETHRESHOLD_DESCRIPTOR)
        field(RESOURCEPATH_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per key. Keys may come in any order, and a repeated key overwrites
        // the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILURETHRESHOLD_DESCRIPTOR.index -> builder.failureThreshold = deserializeInt()
                RESOURCEPATH_DESCRIPTOR.index -> builder.resourcePath = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = HealthCheckType.fromValue(deserializeString())
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors returns the builder, so it runs before build on every path, even for an empty
    // object.
    return builder.correctErrors().build()
}
