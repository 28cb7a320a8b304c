/*
 * Tests instance registration, health-status listing and custom health updates against the server
 * and client that StandInTest sets up for each test. The helpers create a service in a new HTTP
 * namespace, register an instance, and look up one instance's health. Each test chains them: a
 * service first, then instances in it, then reads or updates. Operation records fetched with
 * operation() confirm what a registration targeted.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.CustomHealthNotFound
import aws.sdk.kotlin.services.servicediscovery.model.CustomHealthStatus
import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.sdk.kotlin.services.servicediscovery.model.HealthStatus
import aws.sdk.kotlin.services.servicediscovery.model.InstanceNotFound
import aws.sdk.kotlin.services.servicediscovery.model.OperationTargetType
import aws.sdk.kotlin.services.servicediscovery.model.OperationType
import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.ServiceNotFound
import aws.sdk.kotlin.services.servicediscovery.model.UpdateInstanceCustomHealthStatusRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class InstanceJobsTest : StandInTest() {
    /**
     * Creates a fresh HTTP namespace named ns and a service web in it, and fails the test if no id
     * comes back. With customHealth the empty HealthCheckCustomConfig is still sent, and the tests
     * expect its presence alone to decide whether custom health updates are accepted.
     */
    private fun service(customHealth: Boolean = false): String = assertNotNull(client.createService(CreateServiceRequest {
        namespaceId = httpNamespace("ns")
        name = "web"
        if (customHealth) healthCheckCustomConfig = HealthCheckCustomConfig {}
    }).service?.id)

    /**
     * Registers instanceId under serviceId, with a single ipv4 attribute unless other attributes
     * are given. It returns the operation id, which may be null.
     */
    private fun register(serviceId: String, instanceId: String, attributes: Map<String, String> = mapOf("ipv4" to "127.0.0.1")): String? =
        client.registerInstance(RegisterInstanceRequest { this.serviceId = serviceId; this.instanceId = instanceId; this.attributes = attributes }).operationId

    /**
     * Asks for the health of just this one instance and picks its entry from the status map. The
     * result is null if the map or the entry is absent.
     */
    private fun status(serviceId: String, instanceId: String) =
        client.getInstancesHealthStatus(GetInstancesHealthStatusRequest { this.serviceId = serviceId; instances = listOf(instanceId) }).status?.get(instanceId)

    @Test
    fun registeredInstancesAreReadBackByGetInstance() {
        val serviceId = service()
        // The registration's operation record must name RegisterInstance and target both the
        // service and the instance.
        val operation = operation(register(serviceId, "i-1", mapOf("port" to "8080")))
        assertEquals(OperationType.RegisterInstance, operation.type)
        assertEquals(mapOf(OperationTargetType.Service to serviceId, OperationTargetType.Instance to "i-1"), operation.targets)
        register(serviceId, "i-2", mapOf("port" to "8081"))

        val first = assertNotNull(client.getInstance(GetInstanceRequest { this.serviceId = serviceId; instanceId = "i-1" }).instance)
        assertEquals("i-1", first.id)
        assertEquals(mapOf("port" to "8080"), first.attributes)
        // register never sets a creatorRequestId, yet the stored instance is expected to have one.
        assertNotNull(first.creatorRequestId)
        assertEquals(mapOf("port" to "8081"), client.getInstance(GetInstanceRequest { this.serviceId = serviceId; instanceId = "i-2" }).instance?.attributes)
        // instanceCount is expected to count both registrations, i-1 and i-2.
        assertEquals(2, client.getService(GetServiceRequest { id = serviceId }).service?.instanceCount)
    }

    @Test
    fun getInstancesHealthStatusReportsEveryInstanceOnceAcrossPages() {
        val serviceId = service()
        listOf("i-1", "i-2", "i-3").forEach { register(serviceId, it) }
        val seen = mutableMapOf<String, HealthStatus>()
        var token: String? = null
        do {
            // With three instances and maxResults 2, the loop reads at least two pages, passing
            // each nextToken back until it is null.
            val page = client.getInstancesHealthStatus(GetInstancesHealthStatusRequest { this.serviceId = serviceId; maxResults = 2; nextToken = token })
            seen += page.status.orEmpty()
            // An unexpected id would push the merged map past three entries, so the check fails at
            // once instead of looping on.
            assertTrue(seen.size <= 3)
            token = page.nextToken
        } while (token != null)
        // Instances without any health check are expected to report Unknown.
        assertEquals<Map<String, HealthStatus>>(mapOf("i-1" to HealthStatus.Unknown, "i-2" to HealthStatus.Unknown, "i-3" to HealthStatus.Unknown), seen)
    }

    @Test
    fun aCustomHealthStatusIsSetAndReported() {
        val serviceId = service(customHealth = true)
        register(serviceId, "i-1")
        client.updateInstanceCustomHealthStatus(UpdateInstanceCustomHealthStatusRequest {
            this.serviceId = serviceId
            instanceId = "i-1"
            // CustomHealthStatus.Unhealthy is expected to come back from getInstancesHealthStatus
            // as HealthStatus.Unhealthy.
            status = CustomHealthStatus.Unhealthy
        })
        assertEquals(HealthStatus.Unhealthy, status(serviceId, "i-1"))
    }

    @Test
    fun instanceErrorsBecomeTheirExceptions() {
        val serviceId = service()
        register(serviceId, "i-1")
        // This service was created without a custom health config, so the update is rejected with
        // the service id in the message, and the instance's status stays Unknown.
        val e = assertFailsWith<CustomHealthNotFound> {
            client.updateInstanceCustomHealthStatus(UpdateInstanceCustomHealthStatusRequest { this.serviceId = serviceId; instanceId = "i-1"; status = CustomHealthStatus.Healthy })
        }
        assertEquals("Service $serviceId has no custom health check", e.message)
        assertEquals(HealthStatus.Unknown, status(serviceId, "i-1"))

        // A missing instance in an existing service gives InstanceNotFound. A missing service
        // gives ServiceNotFound, as the next line checks.
        val notFound = assertFailsWith<InstanceNotFound> { client.getInstance(GetInstanceRequest { this.serviceId = serviceId; instanceId = "i-none" }) }
        assertEquals("Instance i-none not found", notFound.message)
        assertFailsWith<ServiceNotFound> { client.getInstance(GetInstanceRequest { this.serviceId = "srv-none"; instanceId = "i-1" }) }
        // Goes through the register helper, so the exception comes from registerInstance.
        assertFailsWith<ServiceNotFound> { register("srv-none", "i-1") }
        assertFailsWith<ServiceNotFound> { client.getInstancesHealthStatus(GetInstancesHealthStatusRequest { this.serviceId = "srv-none" }) }
    }
}
