// Stand-in for the service-discovery web service, which can't be reached from here: an in-memory
// service on the JDK's HttpServer, bound to 127.0.0.1, that answers the client's calls from its own
// state. Every change succeeds at once, so each operation it records has the status SUCCESS.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

/** [port] 0 takes any free port; [endpoint] tells which. */
class ServiceDiscoveryStandIn(port: Int = 0) {
    private class Failure(val code: String, message: String, val extra: Map<String, Any?> = emptyMap()) : Exception(message)

    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val namespaces = linkedMapOf<String, MutableMap<String, Any?>>()
    private val services = linkedMapOf<String, MutableMap<String, Any?>>()
    private val serviceAttributes = mutableMapOf<String, MutableMap<String, String>>()
    private val instances = mutableMapOf<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val healthStatus = mutableMapOf<Pair<String, String>, String>()
    private val operations = mutableMapOf<String, Map<String, Any?>>()
    private val tags = mutableMapOf<String, MutableMap<String, String>>()

    private val handlers: Map<String, (JsonNode) -> Any> = mapOf(
        "CreateHttpNamespace" to { input -> createNamespace(input, "HTTP", null) },
        "CreatePrivateDnsNamespace" to { input -> input.requiredText("Vpc"); createNamespace(input, "DNS_PRIVATE", dnsProperties(input)) },
        "CreatePublicDnsNamespace" to { input -> createNamespace(input, "DNS_PUBLIC", dnsProperties(input)) },
        "UpdateHttpNamespace" to ::updateNamespace,
        "UpdatePublicDnsNamespace" to ::updateNamespace,
        "DeleteNamespace" to ::deleteNamespace,
        "GetOperation" to ::getOperation,
        "CreateService" to ::createService,
        "GetService" to { input -> mapOf("Service" to service(input.requiredText("Id"))) },
        "ListServices" to ::listServices,
        "UpdateService" to ::updateService,
        "GetServiceAttributes" to ::getServiceAttributes,
        "UpdateServiceAttributes" to ::updateServiceAttributes,
        "DeleteServiceAttributes" to ::deleteServiceAttributes,
        "RegisterInstance" to ::registerInstance,
        "GetInstance" to ::getInstance,
        "GetInstancesHealthStatus" to ::getInstancesHealthStatus,
        "UpdateInstanceCustomHealthStatus" to ::updateInstanceCustomHealthStatus,
        "TagResource" to ::tagResource,
        "UntagResource" to ::untagResource,
    )

    val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): ServiceDiscoveryStandIn {
        server.createContext("/", ::handle)
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /**
     * No signature or credentials are checked on the request. The AWS service rejects requests
     * that are not signed with SigV4.
     */
    private fun handle(exchange: HttpExchange) {
        val operation = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.')
        val (status, answer) = try {
            val handler = handlers[operation] ?: throw Failure("UnknownOperationException", "Unknown operation $operation")
            val input = mapper.readTree(exchange.requestBody.readBytes()) ?: mapper.createObjectNode()
            200 to synchronized(this) { handler(input) }
        } catch (e: Failure) {
            400 to mapOf("__type" to e.code, "Message" to e.message) + e.extra
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun JsonNode.text(name: String): String? = get(name)?.takeIf { it.isTextual }?.asText()

    private fun JsonNode.requiredText(name: String): String =
        text(name)?.takeIf { it.isNotEmpty() } ?: throw Failure("InvalidInput", "$name is required")

    private fun JsonNode.requiredObject(name: String): JsonNode =
        get(name)?.takeIf { it.isObject } ?: throw Failure("InvalidInput", "$name is required")

    /** A map without the entries whose value is null, which the answer then leaves out. */
    private fun record(vararg entries: Pair<String, Any?>): MutableMap<String, Any?> =
        entries.filter { it.second != null }.toMap(linkedMapOf())

    private fun now(): Double = System.currentTimeMillis() / 1000.0

    private fun newId(prefix: String): String = prefix + UUID.randomUUID().toString().replace("-", "").take(16)

    /**
     * Every ARN here uses fixed partition, region and account fields. The AWS service's ARNs
     * instead carry the aws partition, the region and the caller's account.
     */
    private fun arn(kind: String, id: String): String = "arn:standin:servicediscovery:local:000000000000:$kind/$id"

    /** Records a finished operation on [targets] and answers with its id. */
    private fun operation(type: String, vararg targets: Pair<String, String>): Map<String, Any?> {
        val id = newId("op-")
        val date = now()
        operations[id] = record("Id" to id, "Type" to type, "Status" to "SUCCESS", "CreateDate" to date, "UpdateDate" to date, "Targets" to targets.toMap())
        return mapOf("OperationId" to id)
    }

    private fun namespace(id: String): MutableMap<String, Any?> =
        namespaces[id] ?: throw Failure("NamespaceNotFound", "Namespace $id not found")

    private fun soaTtl(input: JsonNode): Long? = input.at("/Properties/DnsProperties/SOA/TTL").takeIf { it.isNumber }?.asLong()

    private fun dnsProperties(input: JsonNode): MutableMap<String, Any?> =
        record("HostedZoneId" to "Z" + newId("").uppercase(), "SOA" to soaTtl(input)?.let { mapOf("TTL" to it) })

    private fun createNamespace(input: JsonNode, type: String, dnsProperties: Map<String, Any?>?): Any {
        val name = input.requiredText("Name")
        namespaces.values.firstOrNull { it["Name"] == name }?.let {
            throw Failure("NamespaceAlreadyExists", "Namespace $name already exists", mapOf("NamespaceId" to it["Id"], "CreatorRequestId" to it["CreatorRequestId"]))
        }
        val id = newId("ns-")
        val namespaceTags = withTags(arn("namespace", id), emptyMap(), input)
        val properties = record("DnsProperties" to dnsProperties, "HttpProperties" to mapOf("HttpName" to name))
        namespaces[id] = record(
            "Id" to id, "Arn" to arn("namespace", id), "Name" to name, "Type" to type, "Description" to input.text("Description"),
            "CreatorRequestId" to input.text("CreatorRequestId"), "CreateDate" to now(), "Properties" to properties, "ServiceCount" to 0,
        )
        tags[arn("namespace", id)] = namespaceTags
        return operation("CREATE_NAMESPACE", "NAMESPACE" to id)
    }

    private fun updateNamespace(input: JsonNode): Any {
        val namespace = namespace(input.requiredText("Id"))
        val change = input.requiredObject("Namespace")
        change.text("Description")?.let { namespace["Description"] = it }
        soaTtl(change)?.let { ttl ->
            @Suppress("UNCHECKED_CAST")
            val dns = (namespace["Properties"] as MutableMap<String, Any?>)["DnsProperties"] as MutableMap<String, Any?>?
            dns?.set("SOA", mapOf("TTL" to ttl))
        }
        return operation("UPDATE_NAMESPACE", "NAMESPACE" to input.requiredText("Id"))
    }

    private fun deleteNamespace(input: JsonNode): Any {
        val id = input.requiredText("Id")
        val namespace = namespace(id)
        if (services.values.any { it["NamespaceId"] == id }) throw Failure("ResourceInUse", "Namespace $id still has services")
        namespaces.remove(id)
        tags.remove(namespace["Arn"])
        return operation("DELETE_NAMESPACE", "NAMESPACE" to id)
    }

    private fun getOperation(input: JsonNode): Any {
        val id = input.requiredText("OperationId")
        return mapOf("Operation" to (operations[id] ?: throw Failure("OperationNotFound", "Operation $id not found")))
    }

    private fun service(id: String): MutableMap<String, Any?> =
        services[id] ?: throw Failure("ServiceNotFound", "Service $id not found")

    private fun createService(input: JsonNode): Any {
        val name = input.requiredText("Name")
        val namespace = namespace(input.requiredText("NamespaceId"))
        services.values.firstOrNull { it["NamespaceId"] == namespace["Id"] && it["Name"] == name }?.let {
            throw Failure("ServiceAlreadyExists", "Service $name already exists", mapOf("ServiceId" to it["Id"], "ServiceArn" to it["Arn"], "CreatorRequestId" to it["CreatorRequestId"]))
        }
        val id = newId("srv-")
        val serviceTags = withTags(arn("service", id), emptyMap(), input)
        val service = record(
            "Id" to id, "Arn" to arn("service", id), "Name" to name, "NamespaceId" to namespace["Id"], "Description" to input.text("Description"),
            "DnsConfig" to input.get("DnsConfig"), "HealthCheckConfig" to input.get("HealthCheckConfig"),
            "HealthCheckCustomConfig" to input.get("HealthCheckCustomConfig"),
            "Type" to (input.text("Type") ?: if (input.has("DnsConfig")) "DNS_HTTP" else "HTTP"),
            "CreatorRequestId" to input.text("CreatorRequestId"), "CreateDate" to now(), "InstanceCount" to 0,
        )
        services[id] = service
        namespace["ServiceCount"] = services.values.count { it["NamespaceId"] == namespace["Id"] }
        tags[arn("service", id)] = serviceTags
        return mapOf("Service" to service)
    }

    /** Services filtered by namespace id (condition EQ, the default, or IN), a page at a time. */
    private fun listServices(input: JsonNode): Any {
        var matching = services.values.toList()
        input.get("Filters")?.forEach { filter ->
            if (filter.text("Name") != "NAMESPACE_ID") throw Failure("InvalidInput", "Unknown filter ${filter.text("Name")}")
            val values = filter.get("Values")?.map { it.asText() }.orEmpty()
            if (filter.text("Condition") ?: "EQ" == "EQ" && values.size != 1) throw Failure("InvalidInput", "EQ takes one value")
            matching = matching.filter { it["NamespaceId"] in values }
        }
        // NextToken here is the decimal index of the first service to return, and a token that is
        // not a number starts again at 0. The AWS service's tokens are opaque strings.
        val from = input.text("NextToken")?.toIntOrNull() ?: 0
        val to = minOf(matching.size, from + (input.get("MaxResults")?.asInt() ?: 100))
        return record("Services" to matching.subList(from, to), "NextToken" to to.takeIf { it < matching.size }?.toString())
    }

    private fun updateService(input: JsonNode): Any {
        val id = input.requiredText("Id")
        val service = service(id)
        val change = input.requiredObject("Service")
        change.text("Description")?.let { service["Description"] = it }
        change.get("DnsConfig")?.let { dnsChange ->
            val dnsConfig = (service["DnsConfig"] as JsonNode?)?.deepCopy<com.fasterxml.jackson.databind.node.ObjectNode>() ?: mapper.createObjectNode()
            service["DnsConfig"] = dnsConfig.set<JsonNode>("DnsRecords", dnsChange.get("DnsRecords"))
        }
        change.get("HealthCheckConfig")?.let { service["HealthCheckConfig"] = it }
        return operation("UPDATE_SERVICE", "SERVICE" to id)
    }

    private fun getServiceAttributes(input: JsonNode): Any {
        val service = service(input.requiredText("ServiceId"))
        return mapOf("ServiceAttributes" to mapOf("ServiceArn" to service["Arn"], "Attributes" to serviceAttributes[service["Id"]].orEmpty()))
    }

    private fun updateServiceAttributes(input: JsonNode): Any {
        val id = service(input.requiredText("ServiceId"))["Id"] as String
        val changes = input.requiredObject("Attributes").properties().associate { it.key to it.value.asText() }
        val merged = serviceAttributes[id].orEmpty() + changes
        if (merged.size > 30) throw Failure("ServiceAttributesLimitExceededException", "A service can hold at most 30 attributes")
        serviceAttributes[id] = merged.toMutableMap()
        return emptyMap<String, Any>()
    }

    private fun deleteServiceAttributes(input: JsonNode): Any {
        val id = service(input.requiredText("ServiceId"))["Id"] as String
        val keys = input.get("Attributes")?.takeIf { it.isArray && !it.isEmpty }?.map { it.asText() } ?: throw Failure("InvalidInput", "Attributes is required")
        serviceAttributes[id]?.keys?.removeAll(keys.toSet())
        return emptyMap<String, Any>()
    }

    /** Registers the instance, or replaces the one with the same id. */
    private fun registerInstance(input: JsonNode): Any {
        val service = service(input.requiredText("ServiceId"))
        val serviceId = service["Id"] as String
        val instanceId = input.requiredText("InstanceId")
        val attributes = input.requiredObject("Attributes").properties().associate { it.key to it.value.asText() }
        val registered = instances.getOrPut(serviceId) { linkedMapOf() }
        registered[instanceId] = record("Id" to instanceId, "Attributes" to attributes, "CreatorRequestId" to input.text("CreatorRequestId"))
        service["InstanceCount"] = registered.size
        return operation("REGISTER_INSTANCE", "SERVICE" to serviceId, "INSTANCE" to instanceId)
    }

    private fun instance(input: JsonNode): Map<String, Any?> {
        val serviceId = service(input.requiredText("ServiceId"))["Id"]
        val instanceId = input.requiredText("InstanceId")
        return instances[serviceId]?.get(instanceId) ?: throw Failure("InstanceNotFound", "Instance $instanceId not found")
    }

    private fun getInstance(input: JsonNode): Any = mapOf("Instance" to instance(input))

    /** The statuses of the instances asked for, or of all the service's, a page at a time; UNKNOWN until one is set. */
    private fun getInstancesHealthStatus(input: JsonNode): Any {
        val serviceId = service(input.requiredText("ServiceId"))["Id"] as String
        val ids = input.get("Instances")?.map { it.asText() } ?: instances[serviceId]?.keys.orEmpty().toList()
        val from = input.text("NextToken")?.toIntOrNull() ?: 0
        val to = minOf(ids.size, from + (input.get("MaxResults")?.asInt() ?: 100))
        val status = ids.subList(from, to).associateWith { healthStatus[serviceId to it] ?: "UNKNOWN" }
        return record("Status" to status, "NextToken" to to.takeIf { it < ids.size }?.toString())
    }

    private fun updateInstanceCustomHealthStatus(input: JsonNode): Any {
        val service = service(input.requiredText("ServiceId"))
        val instanceId = instance(input)["Id"] as String
        val status = input.requiredText("Status").takeIf { it == "HEALTHY" || it == "UNHEALTHY" } ?: throw Failure("InvalidInput", "Status must be HEALTHY or UNHEALTHY")
        if (service["HealthCheckCustomConfig"] == null) throw Failure("CustomHealthNotFound", "Service ${service["Id"]} has no custom health check")
        healthStatus[service["Id"] as String to instanceId] = status
        return emptyMap<String, Any>()
    }

    /** [current] with the request's Tags added or replaced by key; at most 50 tags a resource. */
    private fun withTags(arn: String, current: Map<String, String>, input: JsonNode): MutableMap<String, String> {
        // A tag without a Value is stored here with an empty value. The AWS service requires a
        // Value on each tag.
        val merged = (current + input.get("Tags")?.associate { it.requiredText("Key") to (it.text("Value") ?: "") }.orEmpty()).toMutableMap()
        if (merged.size > 50) throw Failure("TooManyTagsException", "A resource can hold at most 50 tags", mapOf("ResourceName" to arn))
        return merged
    }

    private fun taggedResource(input: JsonNode): String =
        input.requiredText("ResourceARN").takeIf { it in tags } ?: throw Failure("ResourceNotFoundException", "Resource ${input.text("ResourceARN")} not found")

    private fun tagResource(input: JsonNode): Any {
        val arn = taggedResource(input)
        if (input.get("Tags")?.isArray != true) throw Failure("InvalidInput", "Tags is required")
        tags[arn] = withTags(arn, tags.getValue(arn), input)
        return emptyMap<String, Any>()
    }

    private fun untagResource(input: JsonNode): Any {
        val arn = taggedResource(input)
        val keys = input.get("TagKeys")?.takeIf { it.isArray }?.map { it.asText() } ?: throw Failure("InvalidInput", "TagKeys is required")
        tags.getValue(arn).keys.removeAll(keys.toSet())
        return emptyMap<String, Any>()
    }
}
