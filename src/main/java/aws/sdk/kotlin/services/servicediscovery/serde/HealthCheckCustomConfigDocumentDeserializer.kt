/*
 * Reads a HealthCheckCustomConfig from the JSON object at the deserializer's current position;
 * FailureThreshold is the only member it knows.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a HealthCheckCustomConfig object. An empty object still gives a config, which marks the
 * service as one whose instances take a custom health status.
 */
internal fun deserializeHealthCheckCustomConfigDocument(deserializer: Deserializer): HealthCheckCustomConfig {
    val builder = HealthCheckCustomConfig.Builder()
    val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailureThreshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURETHRESHOLD_DESCRIPTOR)
    }

    // Any other key is passed over with skipValue, so keys this code does not know do not stop the
    // parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, {"FailureThreshold":1} sets failureThreshold to 1; if the key
                // repeats, the last value is kept.
                FAILURETHRESHOLD_DESCRIPTOR.index -> builder.failureThreshold = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build, also when the object had no keys.
    return builder.correctErrors().build()
}
