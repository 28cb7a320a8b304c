// Stand-in for the runtime that the client was written against: the execution context of one call
// and the idempotency token provider that it carries.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext {
    val attributes: MutableMap<String, Any> = mutableMapOf()
}
