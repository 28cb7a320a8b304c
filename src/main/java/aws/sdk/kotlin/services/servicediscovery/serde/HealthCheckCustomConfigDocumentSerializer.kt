package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a HealthCheckCustomConfig as a JSON object; with no failure threshold it is an empty
 * object, which still asks for a custom health check.
 */
internal fun serializeHealthCheckCustomConfigDocument(serializer: Serializer, input: HealthCheckCustomConfig) {
    // The JSON name FailureThreshold here must match the name the reader looks for.
    val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailureThreshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURETHRESHOLD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With failureThreshold 3, the output is {"FailureThreshold":3}; with none, it is {}.
        input.failureThreshold?.let { field(FAILURETHRESHOLD_DESCRIPTOR, it) }
    }
}
