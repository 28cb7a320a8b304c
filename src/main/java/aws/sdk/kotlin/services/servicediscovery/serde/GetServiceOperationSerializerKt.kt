/*
 * Builds the JSON body of a GetService request, with Id as its only member, for
 * GetServiceOperationSerializer to send.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the Id of the request; a null Id gives an empty object.
 */
internal fun serializeGetServiceOperationBody(context: ExecutionContext, input: GetServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Pairs the request's id with the JSON key "Id", which is the name written into the body.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An id of "srv-1" gives {"Id":"srv-1"}; when id is null the member is left out rather
        // than written as null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
