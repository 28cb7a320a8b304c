// Stand-in for the runtime that the client was written against: the error code and message of a
// failed JSON call.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `__type` or `code`;
     * the message from the body's `message` or `Message`. Throws when the body is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    when {
                        token.isStructStart -> parser.skipChildren()
                        name == "__type" || name == "code" -> if (code == null) code = parser.valueAsString
                        name.equals("message", ignoreCase = true) -> message = parser.valueAsString
                    }
                }
            }
        }
        return ErrorDetails(code?.let(::sanitizeErrorType), message)
    }

    // "com.example#FooError:http://example.com/doc" names the code FooError.
    private fun sanitizeErrorType(code: String): String = code.substringAfter('#').substringBefore(':')
}
