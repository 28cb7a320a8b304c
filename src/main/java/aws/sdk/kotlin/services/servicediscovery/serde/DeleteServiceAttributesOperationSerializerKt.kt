/*
 * Builds the JSON request body for DeleteServiceAttributes from the request's attribute keys and
 * service id, and returns it as bytes.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceAttributesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the keys to delete, in list order, and the service id. A null member is left out.
 */
internal fun serializeDeleteServiceAttributesOperationBody(context: ExecutionContext, input: DeleteServiceAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list is still written, as "Attributes":[], while a null list
        // leaves the key out.
        input.attributes?.let {
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Example: attributes ["a", "b"] with service id "srv-1" give
        // {"Attributes":["a","b"],"ServiceId":"srv-1"}, with keys in the order they are written
        // here.
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }

    // toByteArray runs after serializeStruct has closed the object, so the bytes hold the complete
    // object.
    return serializer.toByteArray()
}
