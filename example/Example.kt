// Example: starts the service stand-in on a free loopback port, points the client at it, creates an
// HTTP namespace and reads back the operation that created it.
package example

import aws.sdk.kotlin.services.servicediscovery.DefaultServiceDiscoveryClient
import aws.sdk.kotlin.services.servicediscovery.model.CreateHttpNamespaceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
import standin.ServiceDiscoveryStandIn

fun main() {
    val standIn = ServiceDiscoveryStandIn().start()
    try {
        val client = DefaultServiceDiscoveryClient(standIn.endpoint)
        val created = client.createHttpNamespace(CreateHttpNamespaceRequest { name = "example-namespace" })
        println("CreateHttpNamespace: operation ${created.operationId}")
        val operation = client.getOperation(GetOperationRequest { operationId = created.operationId }).operation
        println("GetOperation: ${operation?.type?.value} ${operation?.status?.value}, targets ${operation?.targets?.mapKeys { it.key.value }}")
    } finally {
        standIn.stop()
    }
}
