/*
 * Encodes an UpdatePublicDnsNamespaceRequest as a JSON object with the keys Id, Namespace and
 * UpdaterRequestId. Id and Namespace are written only when set, and Namespace is encoded by
 * serializePublicDnsNamespaceChangeDocument. UpdaterRequestId is written on every call: it is
 * either the caller's value or a token from the context's idempotency token provider.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdatePublicDnsNamespaceOperationBody(context: ExecutionContext, input: UpdatePublicDnsNamespaceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Namespace"))
    val UPDATERREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpdaterRequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(UPDATERREQUESTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON entirely rather than written as null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it, ::serializePublicDnsNamespaceChangeDocument) }
        // Without a caller-supplied id, an idempotency token is generated
        if (input.updaterRequestId != null)
            field(UPDATERREQUESTID_DESCRIPTOR, input.updaterRequestId)
        else
            field(UPDATERREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    // These bytes become the HTTP body in UpdatePublicDnsNamespaceOperationSerializer.
    return serializer.toByteArray()
}
