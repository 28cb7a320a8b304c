package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
import aws.sdk.kotlin.services.servicediscovery.model.Operation
import aws.sdk.kotlin.services.servicediscovery.model.OperationTargetType
import kotlin.test.AfterTest
import kotlin.test.assertNotNull
import standin.ServiceDiscoveryStandIn

/** Each test gets its own service stand-in on a free loopback port, and a client pointed at it. */
abstract class StandInTest {
    protected val standIn = ServiceDiscoveryStandIn().start()
    protected val client = DefaultServiceDiscoveryClient(standIn.endpoint)

    /**
     * Runs after every test, failed ones included, so each standIn is stopped.
     */
    @AfterTest
    fun stopStandIn() = standIn.stop()

    /**
     * Fails the test when the response holds no operation, instead of returning null.
     */
    protected fun operation(operationId: String?): Operation =
        assertNotNull(client.getOperation(GetOperationRequest { this.operationId = operationId }).operation)

    /** Creates an HTTP namespace and returns its id, read from the operation that created it. */
    protected fun httpNamespace(name: String): String =
        assertNotNull(operation(client.createHttpNamespace(CreateHttpNamespaceRequest { this.name = name }).operationId).targets?.get(OperationTargetType.Namespace))
}
