/*
 * Lets public inline DnsProperties builders reach the Soa companion.
 */
@file:JvmName("DnsPropertiesKt")

package aws.sdk.kotlin.services.servicediscovery.model

@PublishedApi
internal val awsSdkKotlinServicesServicediscoveryModelSoaDslBuilderRef: Soa.Companion = Soa
