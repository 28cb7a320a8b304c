/*
 * Tests namespace creation, update and deletion, the mapping of error codes to exceptions, and
 * where creatorRequestId comes from. Most tests run against the server StandInTest starts. Each
 * write returns an operation id, which assertOperation resolves, checks and turns into the
 * namespace id it targeted, and later calls reuse that id. Two tests instead point a client at a
 * throwaway HttpServer from answering, to feed it an unknown error code and a body that is not
 * JSON.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CreatePrivateDnsNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CreatePublicDnsNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
import aws.sdk.kotlin.services.servicediscovery.model.HttpNamespaceChange
import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceAlreadyExists
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceNotFound
import aws.sdk.kotlin.services.servicediscovery.model.OperationNotFound
import aws.sdk.kotlin.services.servicediscovery.model.OperationStatus
import aws.sdk.kotlin.services.servicediscovery.model.OperationTargetType
import aws.sdk.kotlin.services.servicediscovery.model.OperationType
import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespaceProperties
import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsPropertiesMutable
import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespaceChange
import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespacePropertiesChange
import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsPropertiesMutableChange
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.sdk.kotlin.services.servicediscovery.model.Soa
import aws.sdk.kotlin.services.servicediscovery.model.SoaChange
import aws.sdk.kotlin.services.servicediscovery.model.UpdateHttpNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdatePublicDnsNamespaceRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class NamespaceJobsTest : StandInTest() {
    /**
     * Fetches the operation and expects the same id back, the given type, and a Success status
     * right after the call. It returns the Namespace target. Passing namespaceId also checks the
     * target against it, while leaving it null just reads the target.
     */
    private fun assertOperation(operationId: String?, type: OperationType, namespaceId: String? = null): String {
        val operation = operation(operationId)
        assertEquals(operationId, operation.id)
        assertEquals(type, operation.type)
        assertEquals(OperationStatus.Success, operation.status)
        val target = assertNotNull(operation.targets?.get(OperationTargetType.Namespace))
        if (namespaceId != null) assertEquals(namespaceId, target)
        return target
    }

    @Test
    fun createHttpNamespaceRecordsACreateOperationOnTheNewNamespace() {
        val operation = operation(client.createHttpNamespace(CreateHttpNamespaceRequest { name = "http" }).operationId)
        assertEquals(OperationType.CreateNamespace, operation.type)
        assertEquals(OperationStatus.Success, operation.status)
        assertNotNull(operation.createDate)
        // New namespace ids are expected to start with ns-.
        assertTrue(operation.targets!![OperationTargetType.Namespace]!!.startsWith("ns-"))
    }

    @Test
    fun createPrivateDnsNamespace() {
        val response = client.createPrivateDnsNamespace(CreatePrivateDnsNamespaceRequest {
            name = "private.local"
            vpc = "vpc-1"
            // A private DNS namespace is given a vpc, and the SOA TTL of 60 rides in the nested
            // properties.
            properties = PrivateDnsNamespaceProperties { dnsProperties = PrivateDnsPropertiesMutable { soa = Soa { ttl = 60 } } }
        })
        assertOperation(response.operationId, OperationType.CreateNamespace)
    }

    @Test
    fun createPublicDnsNamespace() {
        val response = client.createPublicDnsNamespace(CreatePublicDnsNamespaceRequest { name = "example.com" })
        assertOperation(response.operationId, OperationType.CreateNamespace)
    }

    @Test
    fun updateHttpNamespace() {
        val id = httpNamespace("http")
        val response = client.updateHttpNamespace(UpdateHttpNamespaceRequest {
            this.id = id
            namespace = HttpNamespaceChange { description = "changed" }
        })
        assertOperation(response.operationId, OperationType.UpdateNamespace, id)
    }

    @Test
    fun updatePublicDnsNamespace() {
        // The namespace id for the update comes from the create operation's target, not from the
        // create response.
        val id = assertOperation(client.createPublicDnsNamespace(CreatePublicDnsNamespaceRequest { name = "example.com" }).operationId, OperationType.CreateNamespace)
        val response = client.updatePublicDnsNamespace(UpdatePublicDnsNamespaceRequest {
            this.id = id
            namespace = PublicDnsNamespaceChange {
                // Only the SOA TTL changes, to 300. The nested object is a
                // PublicDnsPropertiesMutableChange, the type that
                // serializePublicDnsPropertiesMutableChangeDocument writes as a SOA member.
                properties = PublicDnsNamespacePropertiesChange { dnsProperties = PublicDnsPropertiesMutableChange { soa = SoaChange { ttl = 300 } } }
            }
        })
        assertOperation(response.operationId, OperationType.UpdateNamespace, id)
    }

    @Test
    fun deleteNamespaceRemovesIt() {
        val id = httpNamespace("http")
        assertOperation(client.deleteNamespace(DeleteNamespaceRequest { this.id = id }).operationId, OperationType.DeleteNamespace, id)
        // The first delete succeeds, so deleting the same id again is expected to fail with
        // NamespaceNotFound.
        assertFailsWith<NamespaceNotFound> { client.deleteNamespace(DeleteNamespaceRequest { this.id = id }) }
    }

    @Test
    fun modelledErrorCodesBecomeTheirExceptionsWithTheServiceMessage() {
        httpNamespace("taken")
        // A second create with a taken name is rejected. Both the message and the errorCode in the
        // error metadata are expected to carry the service's answer.
        val exists = assertFailsWith<NamespaceAlreadyExists> { client.createHttpNamespace(CreateHttpNamespaceRequest { name = "taken" }) }
        assertEquals("Namespace taken already exists", exists.message)
        assertEquals("NamespaceAlreadyExists", exists.sdkErrorMetadata.errorCode)
        // Leaving out vpc makes the private namespace request invalid.
        assertFailsWith<InvalidInput> { client.createPrivateDnsNamespace(CreatePrivateDnsNamespaceRequest { name = "no-vpc" }) }
        val notFound = assertFailsWith<NamespaceNotFound> {
            client.updatePublicDnsNamespace(UpdatePublicDnsNamespaceRequest { id = "ns-none"; namespace = PublicDnsNamespaceChange { description = "d" } })
        }
        assertEquals("Namespace ns-none not found", notFound.message)
        assertFailsWith<NamespaceNotFound> {
            client.updateHttpNamespace(UpdateHttpNamespaceRequest { id = "ns-none"; namespace = HttpNamespaceChange { description = "d" } })
        }
        val noOperation = assertFailsWith<OperationNotFound> { client.getOperation(GetOperationRequest { operationId = "op-none" }) }
        assertEquals("Operation op-none not found", noOperation.message)
    }

    @Test
    fun creatorRequestIdComesFromTheTokenProviderWhenTheRequestHasNone() {
        // The lambda given to this client supplies a creatorRequestId when a request sets none.
        // Its value, token-1, is then read back from the NamespaceAlreadyExists that the default
        // client gets for the same name.
        val tokenClient = DefaultServiceDiscoveryClient(standIn.endpoint) { "token-1" }
        tokenClient.createHttpNamespace(CreateHttpNamespaceRequest { name = "tokened" })
        val exists = assertFailsWith<NamespaceAlreadyExists> { client.createHttpNamespace(CreateHttpNamespaceRequest { name = "tokened" }) }
        assertEquals("token-1", exists.creatorRequestId)
    }

    /** A server that answers every call with [status] and [body], for answers the stand-in never gives. */
    private fun <T> answering(status: Int, body: String, block: (DefaultServiceDiscoveryClient) -> T): T {
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        // A backlog of 0 asks for the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request path gets the same status and body, whatever operation the client calls.
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // The length sent is the body's byte count, not its character count. An empty body
            // would give length 0, which this API treats as a chunked reply.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the body stream through use ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // The block's result is returned as is, so a test can get back the exception it caught
            // inside the block.
            return block(DefaultServiceDiscoveryClient("http://127.0.0.1:${server.address.port}"))
        } finally {
            // finally stops the server even when the block throws. stop(0) does not wait for
            // exchanges still open.
            server.stop(0)
        }
    }

    @Test
    fun anUnknownErrorCodeBecomesThePlainServiceException() {
        // Status 400 with a __type the client does not model. The test expects the code to be cut
        // down to Throttled, dropping the prefix up to # and everything from the colon on.
        val e = answering(400, """{"__type":"com.example#Throttled:http://example.com","message":"slow down"}""") { client ->
            assertFailsWith<ServiceDiscoveryException> { client.deleteNamespace(DeleteNamespaceRequest { id = "ns-1" }) }
        }
        // Compares exact classes, so a modelled subclass would fail here even though
        // assertFailsWith accepted it.
        assertEquals(ServiceDiscoveryException::class, e::class)
        assertEquals("slow down", e.message)
        assertEquals("Throttled", e.sdkErrorMetadata.errorCode)
    }

    @Test
    fun anErrorBodyThatIsNotJsonFailsToParse() {
        // An HTML body with status 500 cannot be read as a JSON error, so the client is expected
        // to throw its parse-failure exception.
        val e = answering(500, "<html>gateway error</html>") { client ->
            assertFailsWith<ServiceDiscoveryException> { client.createHttpNamespace(CreateHttpNamespaceRequest { name = "n" }) }
        }
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        // The underlying parse failure is expected to be kept as the cause.
        assertIs<Exception>(e.cause)
    }
}
