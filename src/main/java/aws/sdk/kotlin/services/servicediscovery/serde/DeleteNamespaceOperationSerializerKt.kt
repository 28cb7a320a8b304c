/*
 * Writes a DeleteNamespaceRequest as a JSON object whose only member is "Id". The object
 * descriptor is rebuilt on each call.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteNamespaceOperationBody(context: ExecutionContext, input: DeleteNamespaceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null id is left out, which gives {}, while an id of "ns-1" gives {"Id":"ns-1"}.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
