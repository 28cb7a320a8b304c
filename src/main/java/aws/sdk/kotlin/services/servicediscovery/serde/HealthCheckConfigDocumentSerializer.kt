/*
 * Writes a HealthCheckConfig as a nested JSON object. It uses the same three JSON keys that
 * deserializeHealthCheckConfigDocument reads, so a written config can be read back member for
 * member.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a HealthCheckConfig as a JSON object. Type is always written, as its wire value; the
 * other members only when they are set.
 */
internal fun serializeHealthCheckConfigDocument(serializer: Serializer, input: HealthCheckConfig) {
    val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailureThreshold"))
    val RESOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourcePath"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // OBJ_DESCRIPTOR lists every field the object may hold, including those left out of the
    // output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURETHRESHOLD_DESCRIPTOR)
        field(RESOURCEPATH_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a failureThreshold of 3 with a null resourcePath writes only
        // FailureThreshold and Type.
        input.failureThreshold?.let { field(FAILURETHRESHOLD_DESCRIPTOR, it) }
        input.resourcePath?.let { field(RESOURCEPATH_DESCRIPTOR, it) }
        // input.type is read without a null check, so the value passed is always its string form.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
