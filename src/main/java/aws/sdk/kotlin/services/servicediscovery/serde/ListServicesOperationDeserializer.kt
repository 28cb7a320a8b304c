/*
 * Turns the HTTP response of a service-listing call into a ListServicesResponse, or into a thrown
 * exception when the status is not a success. deserialize sends failed responses to
 * throwListServicesError, which reads the error code and either builds a typed InvalidInput
 * exception or a generic ServiceDiscoveryException, attaching response metadata in both cases.
 * Successful bodies go through deserializeListServicesOperationBody, which walks the JSON object
 * and fills the builder. That function hands each entry of the services array to
 * deserializeServiceSummaryDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListServicesResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.ServiceSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListServicesOperationDeserializer : HttpDeserializer.NonStreaming<ListServicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServicesResponse {
        // The error path always throws, so only a success response reaches the builder.
        if (!call.response.status.isSuccess()) throwListServicesError(context, call, payload)
        val builder = ListServicesResponse.Builder()
        // A null payload skips body parsing entirely, so the response is built from a builder with
        // no fields set.
        if (payload != null) {
            deserializeListServicesOperationBody(builder, payload)
        }
        // Runs only after the body, if any, has been read, so it sees the final field values
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}

@PublishedApi
internal fun throwListServicesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The body was read once into memory so the same bytes can serve both the error-code parse
        // below and the typed deserializer through wrappedCall.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val err = ServiceDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
            setAseErrorMetadata(err, wrappedResponse, null)
            throw err
        }

        val errorCode = errorDetails.code
        // Only the exact code "InvalidInput" gets a typed exception; any other code, or a missing
        // one, falls to the generic branch carrying the parsed message.
        when {
            errorCode == "InvalidInput" -> {
                val exception = InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                throw exception
            }
            else -> {
                val exception = ServiceDiscoveryException(errorDetails.message)
                setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                throw exception
            }
        }
    }

@PublishedApi
internal fun deserializeListServicesOperationBody(builder: ListServicesResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // findNextFieldIndex reports which of these descriptors the next JSON key matches, by
        // comparing against their index values.
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Services"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(SERVICES_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Reads keys until findNextFieldIndex returns null at the end of the object;
            // unrecognised keys are passed to skipValue so extra fields in the response do not
            // break parsing.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    SERVICES_DESCRIPTOR.index -> builder.services =
                            deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                                val col0 = mutableListOf<ServiceSummary>()
                                while (hasNextElement()) {
                                    // null elements are consumed but not added
                                    val el0 = if (nextHasValue()) {
                                            // Each present element is read as a nested object
                                            // through the same deserializer, which advances its
                                            // position past that element.
                                            deserializeServiceSummaryDocument(deserializer)
                                        } else {
                                        deserializeNull()
                                        continue
                                    }
                                    col0.add(el0)
                                }
                                col0
                            }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
