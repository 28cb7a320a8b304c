/*
 * Serializes a GetOperationRequest to the bytes of a JSON object that holds its operation id.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the operation id; a null id gives an empty object.
 */
internal fun serializeGetOperationOperationBody(context: ExecutionContext, input: GetOperationRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: the operation id "op-1" gives {"OperationId":"op-1"}.
        input.operationId?.let { field(OPERATIONID_DESCRIPTOR, it) }
    }

    // The bytes are taken once serializeStruct has closed the object, so the object is complete.
    return serializer.toByteArray()
}
