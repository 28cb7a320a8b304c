// Stand-in for the runtime that the client was written against: the idempotency token provider.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String

    companion object {
        val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["IdempotencyTokenProvider"] as IdempotencyTokenProvider? ?: IdempotencyTokenProvider.Default
    set(value) {
        attributes["IdempotencyTokenProvider"] = value
    }
