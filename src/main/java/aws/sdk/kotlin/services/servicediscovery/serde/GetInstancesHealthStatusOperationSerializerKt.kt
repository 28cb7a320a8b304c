/*
 * Serializes a GetInstancesHealthStatusRequest into the bytes of its JSON request body, writing
 * each set member under its wire key.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the service id, the instance ids in list order and the paging members. A null member is
 * left out; without Instances the service reports every instance.
 */
internal fun serializeGetInstancesHealthStatusOperationBody(context: ExecutionContext, input: GetInstancesHealthStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Instances"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCES_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
    }

    // Members are written in the order of the calls below, so the keys come out as Instances,
    // MaxResults, NextToken, ServiceId.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out; an empty non-null list is written as "Instances":[].
        input.instances?.let {
            listField(INSTANCES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Example: instances null, maxResults 10, nextToken null and serviceId "srv-1" give
        // {"MaxResults":10,"ServiceId":"srv-1"}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }

    // This is called after serializeStruct returns, so the closing brace is included.
    return serializer.toByteArray()
}
