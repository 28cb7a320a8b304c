/*
 * Sends each Service Discovery operation as one blocking HTTP request and turns the reply into the
 * operation's response type. Every public method hands its operation name, the request, and a
 * freshly built serializer and deserializer pair to the shared call routine. That routine
 * serializes the request with a new execution context, copies the result onto a JDK HTTP request
 * with an X-Amz-Target header that names the operation, and sends it through the one HTTP client
 * this instance holds. It then wraps the reply in runtime types and gives it, with the same
 * context, to the deserializer, whose result is returned unchanged.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.CreatePublicDnsNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CreatePublicDnsNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceResponse
import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceAttributesResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ListServicesRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListServicesResponse
import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.TagResourceRequest
import aws.sdk.kotlin.services.servicediscovery.model.TagResourceResponse
import aws.sdk.kotlin.services.servicediscovery.model.UntagResourceRequest
import aws.sdk.kotlin.services.servicediscovery.model.UntagResourceResponse
import aws.sdk.kotlin.services.servicediscovery.model.UpdateHttpNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdateHttpNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusResponse
import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceResponse
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceAttributesResponse
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceResponse
import aws.sdk.kotlin.services.servicediscovery.serde.CreateHttpNamespaceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreateHttpNamespaceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreatePrivateDnsNamespaceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreatePrivateDnsNamespaceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreatePublicDnsNamespaceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreatePublicDnsNamespaceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreateServiceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.CreateServiceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.DeleteNamespaceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.DeleteNamespaceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.DeleteServiceAttributesOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.DeleteServiceAttributesOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetInstanceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetInstanceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetInstancesHealthStatusOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetInstancesHealthStatusOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetOperationOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetOperationOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetServiceAttributesOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetServiceAttributesOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetServiceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.GetServiceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.ListServicesOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.ListServicesOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.RegisterInstanceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.RegisterInstanceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateHttpNamespaceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateHttpNamespaceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateInstanceCustomHealthStatusOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateInstanceCustomHealthStatusOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdatePublicDnsNamespaceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdatePublicDnsNamespaceOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateServiceAttributesOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateServiceAttributesOperationSerializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateServiceOperationDeserializer
import aws.sdk.kotlin.services.servicediscovery.serde.UpdateServiceOperationSerializer
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Public package-level constant; changing it alone does not change what call sends, because the
 * X-Amz-Target prefix is a fixed string with its own version text.
 */
const val ServiceApiVersion: String = "2017-03-14"

/**
 * A client for the service at [endpointUrl], one blocking method per operation. Each call takes the
 * operation's request and returns its response, or throws the exception that the error code of a
 * failed call maps to. Tokens that a request leaves out (creator and updater request ids) come from
 * [idempotencyTokenProvider].
 */
class DefaultServiceDiscoveryClient(
    private val endpointUrl: String,
    private val idempotencyTokenProvider: IdempotencyTokenProvider = IdempotencyTokenProvider.Default,
) {
    /**
     * Built once per client with default JDK settings and reused by every operation. No timeout,
     * proxy or redirect policy is set here, so each send follows the JDK defaults.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Each operation method follows this pattern: the operation name string, not the class names,
     * becomes the suffix of the X-Amz-Target header, so it must match the service's spelling
     * exactly. New serializer and deserializer objects are built on every call, so none of them
     * carries state from one request to the next.
     */
    fun createHttpNamespace(input: CreateHttpNamespaceRequest): CreateHttpNamespaceResponse =
        call("CreateHttpNamespace", input, CreateHttpNamespaceOperationSerializer(), CreateHttpNamespaceOperationDeserializer())

    fun createPrivateDnsNamespace(input: CreatePrivateDnsNamespaceRequest): CreatePrivateDnsNamespaceResponse =
        call("CreatePrivateDnsNamespace", input, CreatePrivateDnsNamespaceOperationSerializer(), CreatePrivateDnsNamespaceOperationDeserializer())

    fun createPublicDnsNamespace(input: CreatePublicDnsNamespaceRequest): CreatePublicDnsNamespaceResponse =
        call("CreatePublicDnsNamespace", input, CreatePublicDnsNamespaceOperationSerializer(), CreatePublicDnsNamespaceOperationDeserializer())

    fun updateHttpNamespace(input: UpdateHttpNamespaceRequest): UpdateHttpNamespaceResponse =
        call("UpdateHttpNamespace", input, UpdateHttpNamespaceOperationSerializer(), UpdateHttpNamespaceOperationDeserializer())

    fun updatePublicDnsNamespace(input: UpdatePublicDnsNamespaceRequest): UpdatePublicDnsNamespaceResponse =
        call("UpdatePublicDnsNamespace", input, UpdatePublicDnsNamespaceOperationSerializer(), UpdatePublicDnsNamespaceOperationDeserializer())

    fun deleteNamespace(input: DeleteNamespaceRequest): DeleteNamespaceResponse =
        call("DeleteNamespace", input, DeleteNamespaceOperationSerializer(), DeleteNamespaceOperationDeserializer())

    /**
     * The serde classes repeat the word Operation, but only the string "GetOperation" goes into
     * the header, giving "Route53AutoNaming_v20170314.GetOperation".
     */
    fun getOperation(input: GetOperationRequest): GetOperationResponse =
        call("GetOperation", input, GetOperationOperationSerializer(), GetOperationOperationDeserializer())

    /**
     * Like the namespace create calls, its serializer runs with the context in which call has
     * already placed the token provider.
     */
    fun createService(input: CreateServiceRequest): CreateServiceResponse =
        call("CreateService", input, CreateServiceOperationSerializer(), CreateServiceOperationDeserializer())

    fun getService(input: GetServiceRequest): GetServiceResponse =
        call("GetService", input, GetServiceOperationSerializer(), GetServiceOperationDeserializer())

    /**
     * Returns whatever single response the deserializer reads from one HTTP reply; this method
     * does not loop to fetch further results.
     */
    fun listServices(input: ListServicesRequest): ListServicesResponse =
        call("ListServices", input, ListServicesOperationSerializer(), ListServicesOperationDeserializer())

    fun updateService(input: UpdateServiceRequest): UpdateServiceResponse =
        call("UpdateService", input, UpdateServiceOperationSerializer(), UpdateServiceOperationDeserializer())

    fun getServiceAttributes(input: GetServiceAttributesRequest): GetServiceAttributesResponse =
        call("GetServiceAttributes", input, GetServiceAttributesOperationSerializer(), GetServiceAttributesOperationDeserializer())

    fun updateServiceAttributes(input: UpdateServiceAttributesRequest): UpdateServiceAttributesResponse =
        call("UpdateServiceAttributes", input, UpdateServiceAttributesOperationSerializer(), UpdateServiceAttributesOperationDeserializer())

    fun deleteServiceAttributes(input: DeleteServiceAttributesRequest): DeleteServiceAttributesResponse =
        call("DeleteServiceAttributes", input, DeleteServiceAttributesOperationSerializer(), DeleteServiceAttributesOperationDeserializer())

    /**
     * Goes through the same call path as the create operations, so the token provider is on the
     * context before its serializer runs.
     */
    fun registerInstance(input: RegisterInstanceRequest): RegisterInstanceResponse =
        call("RegisterInstance", input, RegisterInstanceOperationSerializer(), RegisterInstanceOperationDeserializer())

    fun getInstance(input: GetInstanceRequest): GetInstanceResponse =
        call("GetInstance", input, GetInstanceOperationSerializer(), GetInstanceOperationDeserializer())

    fun getInstancesHealthStatus(input: GetInstancesHealthStatusRequest): GetInstancesHealthStatusResponse =
        call("GetInstancesHealthStatus", input, GetInstancesHealthStatusOperationSerializer(), GetInstancesHealthStatusOperationDeserializer())

    fun updateInstanceCustomHealthStatus(input: UpdateInstanceCustomHealthStatusRequest): UpdateInstanceCustomHealthStatusResponse =
        call("UpdateInstanceCustomHealthStatus", input, UpdateInstanceCustomHealthStatusOperationSerializer(), UpdateInstanceCustomHealthStatusOperationDeserializer())

    fun tagResource(input: TagResourceRequest): TagResourceResponse =
        call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Shared by every operation method, it runs three fixed steps: serialize with a context, send
     * over the JDK client, then deserialize with that same context. For "CreateService" the header
     * sent is "Route53AutoNaming_v20170314.CreateService". It does not check the HTTP status, so
     * error replies reach the deserializer like any other reply.
     */
    private fun <I, O> call(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // A new context per call keeps attributes that one operation sets from being seen by
        // another. The same object is passed to both serialize and deserialize.
        val context = ExecutionContext()
        // This must come before serialize, because the serializer reads the provider from this
        // context and would not see one set afterwards.
        context.idempotencyTokenProvider = idempotencyTokenProvider
        // The serializer fills in method, path, headers and body. Only those four parts are copied
        // into the JDK request below.
        val request = serializer.serialize(context, input)

        // When the body has no bytes (null), the request is sent with no body. An empty array is
        // still sent as a zero-length byte body.
        val body = request.body.bytes()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        // trimEnd removes every trailing slash from the endpoint before the encoded path is
        // appended, so an endpoint ending in "//" plus path "/x" gives a single "/x". Only the
        // encoded path of the serialized URL is used, so its host and query parameters do not
        // reach the JDK request. URI.create throws IllegalArgumentException if the joined text is
        // not a valid URI. The method's enum name, such as POST, becomes the verb.
        val httpRequest = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, body)
            .header("X-Amz-Target", "Route53AutoNaming_v20170314.$operationName")
        // The JDK builder's header adds a value rather than replacing one, so a header the
        // serializer also sets is sent with both values. The builder throws
        // IllegalArgumentException for names the JDK restricts, such as Host or Content-Length, so
        // a serializer that sets one makes the call fail here.
        request.headers.entries.forEach { (name, value) -> httpRequest.header(name, value) }
        // Blocks the calling thread until the whole reply body is read into memory. IOException
        // and InterruptedException from the JDK pass straight out of the operation method, since
        // Kotlin does not force them to be caught.
        val answer = httpClient.send(httpRequest.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())

        // Rebuilds the JDK reply as runtime types: the status code number, every header name with
        // its full list of values, and the body bytes.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(answer.body()))
        // HttpCall pairs the request as serialized with this response, so the deserializer can see
        // both. The body bytes are also passed on their own, and the deserializer's result is
        // returned as is.
        return deserializer.deserialize(context, HttpCall(request, response), response.body.bytes())
    }
}
