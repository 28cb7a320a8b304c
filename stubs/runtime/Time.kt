// Stand-in for the runtime that the client was written against: timestamps and their wire formats.
package aws.smithy.kotlin.runtime.time

/**
 * Only EPOCH_SECONDS exists here; the runtime's enum also has ISO_8601 and RFC_5322.
 */
enum class TimestampFormat { EPOCH_SECONDS }

class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()
}
