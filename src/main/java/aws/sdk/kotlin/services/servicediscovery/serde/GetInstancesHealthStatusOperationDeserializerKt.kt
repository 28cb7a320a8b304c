/*
 * Covers both outcomes of a GetInstancesHealthStatus response. throwGetInstancesHealthStatusError
 * parses the error code, lets a per-code deserializer build the typed exception on a copy of the
 * call that carries the buffered payload, attaches metadata and throws.
 * deserializeGetInstancesHealthStatusOperationBody fills the caller's builder with the page token
 * and a map from instance id to HealthStatus, and leaves build to its caller.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.sdk.kotlin.services.servicediscovery.model.HealthStatus
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap

/**
 * Always throws, mapping the error code of a failed GetInstancesHealthStatus call to its exception.
 */
internal fun throwGetInstancesHealthStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read off the response, so it is reattached for the per-code
    // deserializers to parse again.
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers receive this wrapped call, so they can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Any exception from this parse is replaced by a ServiceDiscoveryException that keeps it
        // as the cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        // The error details are null because the parse that would supply them failed.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // An unrecognised code falls back to the base exception with the service's message.
    val exception = when (errorDetails.code) {
        "InstanceNotFound" -> InstanceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // This runs for every mapped exception, the fallback included, before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the status of each instance, by instance id, and the token of the next page. Entries with
 * a null status are dropped.
 */
internal fun deserializeGetInstancesHealthStatusOperationBody(builder: GetInstancesHealthStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // When NextToken is absent, the builder member stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A fresh map is built each time, so a repeated Status key replaces the earlier
                // map instead of merging with it.
                STATUS_DESCRIPTOR.index -> builder.status = deserializer.deserializeMap(STATUS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, HealthStatus>()
                    while (hasNextEntry()) {
                        // The key is read before the value check, so a null entry consumes its key
                        // as well and the loop stays aligned on the next entry.
                        val key0 = key()
                        // Example: {"i-1":"HEALTHY","i-2":null} gives a map holding only i-1;
                        // deserializeNull consumes the null before continue moves on to the next
                        // entry.
                        val value0 = if (nextHasValue()) { HealthStatus.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        // A repeated instance id overwrites the earlier status. If the later value
                        // is null, the earlier status stays, because continue skips this line.
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
