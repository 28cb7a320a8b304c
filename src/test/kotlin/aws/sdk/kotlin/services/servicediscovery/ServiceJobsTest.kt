/*
 * Tests services end to end against the server StandInTest starts: creating, reading, listing with
 * namespace filters and paging, updating, attribute maps, and the exception each bad request maps
 * to. createService wraps the create call and lets a test add fields through a builder block.
 * namespaceFilter builds the NamespaceId filter that listServices takes. Most tests first make an
 * HTTP namespace with httpNamespace and then create services in it, so each test starts from an
 * empty server.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeleteNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.DnsConfig
import aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange
import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.sdk.kotlin.services.servicediscovery.model.FilterCondition
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.sdk.kotlin.services.servicediscovery.model.ListServicesRequest
import aws.sdk.kotlin.services.servicediscovery.model.NamespaceNotFound
import aws.sdk.kotlin.services.servicediscovery.model.OperationTargetType
import aws.sdk.kotlin.services.servicediscovery.model.OperationType
import aws.sdk.kotlin.services.servicediscovery.model.RecordType
import aws.sdk.kotlin.services.servicediscovery.model.ResourceInUse
import aws.sdk.kotlin.services.servicediscovery.model.RoutingPolicy
import aws.sdk.kotlin.services.servicediscovery.model.Service
import aws.sdk.kotlin.services.servicediscovery.model.ServiceAlreadyExists
import aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributesLimitExceededException
import aws.sdk.kotlin.services.servicediscovery.model.ServiceChange
import aws.sdk.kotlin.services.servicediscovery.model.ServiceFilter
import aws.sdk.kotlin.services.servicediscovery.model.ServiceFilterName
import aws.sdk.kotlin.services.servicediscovery.model.ServiceNotFound
import aws.sdk.kotlin.services.servicediscovery.model.ServiceType
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ServiceJobsTest : StandInTest() {
    /**
     * Sets namespaceId and name first and then runs block, so a block can override either. It
     * fails the test if no service comes back.
     */
    private fun createService(namespaceId: String, name: String, block: CreateServiceRequest.Builder.() -> Unit = {}): Service =
        assertNotNull(client.createService(CreateServiceRequest {
            this.namespaceId = namespaceId
            this.name = name
            block()
        }).service)

    /**
     * Takes any number of namespace ids, with Eq as the default condition. The tests expect Eq
     * with more than one value to be rejected, while In accepts several.
     */
    private fun namespaceFilter(vararg namespaceIds: String, condition: FilterCondition = FilterCondition.Eq) = ServiceFilter {
        name = ServiceFilterName.NamespaceId
        values = namespaceIds.toList()
        this.condition = condition
    }

    @Test
    fun createServiceIsReadBackByGetService() {
        val namespaceId = httpNamespace("ns")
        val created = createService(namespaceId, "web") {
            description = "front end"
            // Multivalue routing with a single A record of TTL 60, which is read back below.
            dnsConfig = DnsConfig {
                routingPolicy = RoutingPolicy.Multivalue
                dnsRecords = listOf(DnsRecord { type = RecordType.A; ttl = 60 })
            }
        }
        val read = assertNotNull(client.getService(GetServiceRequest { id = created.id }).service)
        assertEquals(created.id, read.id)
        assertEquals("web", read.name)
        assertEquals(namespaceId, read.namespaceId)
        assertEquals("front end", read.description)
        // A service created in an HTTP namespace with a DNS config is expected to be typed
        // DnsHttp.
        assertEquals(ServiceType.DnsHttp, read.type)
        assertEquals(RoutingPolicy.Multivalue, read.dnsConfig?.routingPolicy)
        // Records are compared as type-to-TTL pairs. TTL is a Long, hence 60L.
        assertEquals(listOf(RecordType.A to 60L), read.dnsConfig?.dnsRecords?.map { it.type to it.ttl })
        assertNotNull(read.createDate)
    }

    @Test
    fun listServicesFindsAServiceInItsNamespaceOnly() {
        val namespaceId = httpNamespace("ns")
        val otherId = httpNamespace("other")
        val service = createService(namespaceId, "web")
        // Only the namespace the service was created in lists it. The other namespace is expected
        // to give an empty list, not null.
        val inNamespace = client.listServices(ListServicesRequest { filters = listOf(namespaceFilter(namespaceId)) }).services
        assertEquals(listOf(service.id), inNamespace?.map { it.id })
        assertEquals("web", inNamespace?.single()?.name)
        assertEquals(emptyList(), client.listServices(ListServicesRequest { filters = listOf(namespaceFilter(otherId)) }).services)
    }

    @Test
    fun listServicesPagingReturnsEveryServiceOnce() {
        val first = httpNamespace("first")
        val second = httpNamespace("second")
        // Three services in the first namespace and two in the second give five ids to find.
        val created = (1..3).map { createService(first, "a$it").id } + (1..2).map { createService(second, "b$it").id }
        val seen = mutableListOf<String?>()
        var token: String? = null
        do {
            val page = client.listServices(ListServicesRequest {
                // The In condition takes both namespace ids at once. With maxResults 2, five
                // services need at least three pages.
                filters = listOf(namespaceFilter(first, second, condition = FilterCondition.In))
                maxResults = 2
                nextToken = token
            })
            // Each page must carry a services list, with no more than two entries.
            assertTrue(page.services!!.size <= 2)
            seen += page.services!!.map { it.id }
            // A repeated id would push the list past five, so a repeat fails here before the final
            // comparison.
            assertTrue(seen.size <= created.size)
            token = page.nextToken
        } while (token != null)
        // Both lists are sorted first because page order is not checked. Equal sorted lists of
        // five distinct ids show that each id was seen exactly once.
        assertEquals(created.sortedBy { it }, seen.sortedBy { it })
    }

    @Test
    fun updateServiceIsSeenByGetService() {
        // Starts with one A record of TTL 60 so the test can see the update replace it.
        val service = createService(httpNamespace("ns"), "web") { dnsConfig = DnsConfig { dnsRecords = listOf(DnsRecord { type = RecordType.A; ttl = 60 }) } }
        val response = client.updateService(UpdateServiceRequest {
            id = service.id
            this.service = ServiceChange {
                description = "changed"
                dnsConfig = DnsConfigChange { dnsRecords = listOf(DnsRecord { type = RecordType.Srv; ttl = 30 }) }
            }
        })
        val operation = operation(response.operationId)
        assertEquals(OperationType.UpdateService, operation.type)
        assertEquals(service.id, operation.targets?.get(OperationTargetType.Service))
        val read = assertNotNull(client.getService(GetServiceRequest { id = service.id }).service)
        assertEquals("changed", read.description)
        // The record list is replaced by the update, not merged, so only the SRV record with TTL
        // 30 remains.
        assertEquals(listOf(RecordType.Srv to 30L), read.dnsConfig?.dnsRecords?.map { it.type to it.ttl })
    }

    @Test
    fun serviceAttributesAreSetReadAndDeleted() {
        val service = createService(httpNamespace("ns"), "web")
        client.updateServiceAttributes(UpdateServiceAttributesRequest { serviceId = service.id; attributes = mapOf("a" to "1", "b" to "2") })
        // The second update sets only b, and a is expected to stay, so updates merge key by key:
        // {a=1, b=2} plus {b=3} gives {a=1, b=3}.
        client.updateServiceAttributes(UpdateServiceAttributesRequest { serviceId = service.id; attributes = mapOf("b" to "3") })
        val read = assertNotNull(client.getServiceAttributes(GetServiceAttributesRequest { serviceId = service.id }).serviceAttributes)
        assertEquals(mapOf("a" to "1", "b" to "3"), read.attributes)
        // The attribute response names the service by its ARN.
        assertEquals(service.arn, read.serviceArn)
        // Deleting key a is expected to leave {b=3}.
        client.deleteServiceAttributes(DeleteServiceAttributesRequest { serviceId = service.id; attributes = listOf("a") })
        assertEquals(mapOf("b" to "3"), client.getServiceAttributes(GetServiceAttributesRequest { serviceId = service.id }).serviceAttributes?.attributes)
    }

    @Test
    fun aTakenServiceNameGivesServiceAlreadyExistsWithTheExistingService() {
        val namespaceId = httpNamespace("ns")
        val existing = createService(namespaceId, "web")
        val e = assertFailsWith<ServiceAlreadyExists> { createService(namespaceId, "web") }
        // The exception carries the id and ARN of the service that already holds the name.
        assertEquals(existing.id, e.serviceId)
        assertEquals(existing.arn, e.serviceArn)
        // The same name in another namespace is accepted, so names only need to be unique within
        // one namespace.
        createService(httpNamespace("other"), "web")
    }

    @Test
    fun deleteNamespaceWithAServiceGivesResourceInUse() {
        val namespaceId = httpNamespace("ns")
        createService(namespaceId, "web")
        val e = assertFailsWith<ResourceInUse> { client.deleteNamespace(DeleteNamespaceRequest { id = namespaceId }) }
        // A namespace that still holds a service cannot be deleted, and the message names that
        // namespace.
        assertEquals("Namespace $namespaceId still has services", e.message)
    }

    @Test
    fun serviceErrorsBecomeTheirExceptions() {
        val namespaceId = httpNamespace("ns")
        // A create with no name is expected to be invalid input.
        assertFailsWith<InvalidInput> { client.createService(CreateServiceRequest { this.namespaceId = namespaceId }) }
        assertFailsWith<NamespaceNotFound> { createService("ns-none", "web") }
        // Two ids with the default Eq condition are expected to be invalid, unlike the In filter
        // in the paging test.
        assertFailsWith<InvalidInput> { client.listServices(ListServicesRequest { filters = listOf(namespaceFilter(namespaceId, "ns-2")) }) }
        val notFound = assertFailsWith<ServiceNotFound> { client.getService(GetServiceRequest { id = "srv-none" }) }
        assertEquals("Service srv-none not found", notFound.message)
        assertFailsWith<ServiceNotFound> { client.updateService(UpdateServiceRequest { id = "srv-none"; service = ServiceChange { description = "d" } }) }
        assertFailsWith<ServiceNotFound> { client.getServiceAttributes(GetServiceAttributesRequest { serviceId = "srv-none" }) }
        assertFailsWith<ServiceNotFound> { client.deleteServiceAttributes(DeleteServiceAttributesRequest { serviceId = "srv-none"; attributes = listOf("a") }) }

        val service = createService(namespaceId, "web")
        // Thirty attributes, k1 to k30, are accepted in one call.
        client.updateServiceAttributes(UpdateServiceAttributesRequest { serviceId = service.id; attributes = (1..30).associate { "k$it" to "v" } })
        assertFailsWith<ServiceAttributesLimitExceededException> {
            // A 31st key goes over the limit.
            client.updateServiceAttributes(UpdateServiceAttributesRequest { serviceId = service.id; attributes = mapOf("one-more" to "v") })
        }
        // The rejected call is expected to store nothing, so one-more is absent.
        assertNull(client.getServiceAttributes(GetServiceAttributesRequest { serviceId = service.id }).serviceAttributes?.attributes?.get("one-more"))
    }
}
