/*
 * Builds the JSON body of a GetServiceAttributes request, which
 * GetServiceAttributesOperationSerializer then wraps in an HTTP body.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the ServiceId of the request; a null ServiceId gives an empty object.
 */
internal fun serializeGetServiceAttributesOperationBody(context: ExecutionContext, input: GetServiceAttributesRequest): ByteArray {
    // A fresh serializer is made on each call, so no output is shared between requests.
    val serializer = JsonSerializer()
    // Pairs the request's serviceId with the JSON key "ServiceId"; this descriptor and
    // OBJ_DESCRIPTOR are rebuilt on every call.
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a serviceId of "srv-1" gives {"ServiceId":"srv-1"}.
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
