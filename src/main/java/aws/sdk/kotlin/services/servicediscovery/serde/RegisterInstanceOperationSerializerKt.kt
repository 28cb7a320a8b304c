/*
 * Encodes a RegisterInstanceRequest as a JSON object with up to four members and returns the
 * bytes. Attributes, InstanceId and ServiceId are written only when non-null. CreatorRequestId is
 * always written, using the caller's value or a token from the context's idempotency provider.
 */
@file:JvmName("RegisterInstanceOperationSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterInstanceOperationBody(context: ExecutionContext, input: RegisterInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Attributes become a JSON map with one entry per key, in the map's iteration order. A
        // null map omits the member, while an empty map still produces the member with no entries.
        input.attributes?.let {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        // A missing creator request id is filled with a generated idempotency token
        input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) } ?: run {
            // Because of this fallback, every body carries CreatorRequestId. The token comes from
            // the ExecutionContext, so the caller's input is left unchanged.
            field(CREATORREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // Null InstanceId or ServiceId values are simply left out of the body; nothing here
        // rejects them.
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
