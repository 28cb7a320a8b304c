/*
 * Turns an UpdateHttpNamespaceRequest into a JSON request body. It declares field descriptors,
 * writes each field into one struct and returns the serializer's bytes. Id and Namespace are
 * written only when non-null, and Namespace is encoded by serializeHttpNamespaceChangeDocument.
 * UpdaterRequestId is written in every case.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateHttpNamespaceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateHttpNamespaceOperationBody(context: ExecutionContext, input: UpdateHttpNamespaceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Namespace"))
    val UPDATERREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpdaterRequestId"))
    // The object descriptor lists the same three field descriptors that the struct block below
    // writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(UPDATERREQUESTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it, ::serializeHttpNamespaceChangeDocument) }
        // Unlike Id and Namespace, this field is never skipped, so a request with every field null
        // still yields a body holding only UpdaterRequestId.
        if (input.updaterRequestId != null) {
            field(UPDATERREQUESTID_DESCRIPTOR, input.updaterRequestId)
        } else {
            // no request id supplied: fall back to a generated idempotency token
            field(UPDATERREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
    }
    return serializer.toByteArray()
}
