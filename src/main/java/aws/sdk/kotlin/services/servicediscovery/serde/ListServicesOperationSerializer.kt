/*
 * Builds the HTTP request for a service-listing call as a POST to path "/" with a JSON body.
 * serialize sets the method and URL, then takes its bytes from serializeListServicesOperationBody.
 * That function writes the filters, page size and paging token, delegating each filter to
 * serializeServiceFilterDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListServicesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListServicesOperationSerializer : HttpSerializer.NonStreaming<ListServicesRequest> {
    override fun serialize(context: ExecutionContext, input: ListServicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListServicesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

@PublishedApi
internal fun serializeListServicesOperationBody(context: ExecutionContext, input: ListServicesRequest): ByteArray {
        val serializer = JsonSerializer()
        val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FILTERS_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }
        // Null fields are left out of the object rather than written as JSON null; for example, a
        // request with only maxResults = 10 produces {"MaxResults":10}.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // An empty but non-null filters list still writes "Filters":[].
            input.filters?.let { 
                    listField(FILTERS_DESCRIPTOR) {
                        for (el0 in it) {
                            // Each filter is wrapped so serializeServiceFilterDocument writes it
                            // as a nested JSON object inside the array.
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeServiceFilterDocument))
                        }
                    }
                 }
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
    }
