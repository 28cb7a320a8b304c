/*
 * Builds the JSON request body for UpdateInstanceCustomHealthStatus. A fresh JsonSerializer is
 * filled with up to three members taken from the request, and its bytes are returned. Each call
 * makes its own serializer and descriptors, so nothing is shared between calls.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the instance, its service and the new status, as its wire value. A null member is left out.
 */
internal fun serializeUpdateInstanceCustomHealthStatusOperationBody(context: ExecutionContext, input: UpdateInstanceCustomHealthStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    // Status is declared with the enum kind, but what gets written is the enum's wire string,
    // taken from its value property below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // The descriptor lists all three members, yet each member is written only when the request has
    // it. A request with none of them gives an empty object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEID_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }

    // The bytes are read only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
