package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.model.CreateServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.sdk.kotlin.services.servicediscovery.model.ResourceNotFoundException
import aws.sdk.kotlin.services.servicediscovery.model.Tag
import aws.sdk.kotlin.services.servicediscovery.model.TagResourceRequest
import aws.sdk.kotlin.services.servicediscovery.model.TooManyTagsException
import aws.sdk.kotlin.services.servicediscovery.model.UntagResourceRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

/** The stand-in holds at most 50 tags a resource, so the 50-tag rule shows which tags a resource holds. */
class TagJobsTest : StandInTest() {
    /**
     * Every tag gets the value v, so only the keys decide how many distinct tags a resource holds.
     */
    private fun tags(vararg keys: String) = keys.map { Tag { key = it; value = "v" } }

    private fun tag(arn: String?, vararg keys: String) = client.tagResource(TagResourceRequest { resourceArn = arn; tags = tags(*keys) })

    private fun serviceArn(vararg keys: String, namespace: String = "ns"): String = assertNotNull(client.createService(CreateServiceRequest {
        namespaceId = httpNamespace(namespace)
        name = "web"
        tags = tags(*keys)
    }).service?.arn)

    @Test
    fun tagResourceAddsTagsUpToFifty() {
        val arn = serviceArn("created")
        // Together with the created tag, keys k0 to k48 bring the service to exactly 50 tags.
        tag(arn, *Array(49) { "k$it" })
        // Tagging a key the service already holds replaces that tag, so the count stays at 50 and
        // this call succeeds.
        tag(arn, "k0")
        val e = assertFailsWith<TooManyTagsException> { tag(arn, "one-more") }
        assertEquals(arn, e.resourceName)
        assertEquals("A resource can hold at most 50 tags", e.message)
    }

    @Test
    fun untagResourceMakesRoomForAnotherTag() {
        val arn = serviceArn(*Array(50) { "k$it" })
        assertFailsWith<TooManyTagsException> { tag(arn, "one-more") }
        // Removing k7 drops the count from 50 to 49, which leaves room for one new key.
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("k7") })
        tag(arn, "one-more")
    }

    @Test
    fun tagErrorsBecomeTheirExceptions() {
        val e = assertFailsWith<ResourceNotFoundException> { tag("arn:none", "a") }
        assertEquals("Resource arn:none not found", e.message)
        assertFailsWith<ResourceNotFoundException> { client.untagResource(UntagResourceRequest { resourceArn = "arn:none"; tagKeys = listOf("a") }) }
        assertFailsWith<InvalidInput> { client.tagResource(TagResourceRequest { resourceArn = serviceArn() }) }
        // The serviceArn() call above already made a service named web in the default namespace.
        // Creating it there again would fail as ServiceAlreadyExists before its tags are counted,
        // so a different namespace is used.
        assertFailsWith<TooManyTagsException> { serviceArn(*Array(51) { "k$it" }, namespace = "other") }
    }
}
