// Stand-in for the runtime that the client was written against: the HTTP request builder, the
// response, the call that joins them, and the operation (de)serializer interfaces.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

enum class HttpMethod { GET, POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Response headers; names are matched without regard to case. */
class Headers(entries: Map<String, List<String>>) {
    private val byName = entries.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = byName[name.lowercase()]?.firstOrNull()
}

/** Request headers, in the order they were set. */
class HeadersBuilder {
    val entries: MutableMap<String, String> = linkedMapOf()

    fun setMissing(name: String, value: String) {
        if (entries.keys.none { it.equals(name, ignoreCase = true) }) entries[name] = value
    }
}

sealed class HttpBody {
    abstract fun bytes(): ByteArray?

    object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
