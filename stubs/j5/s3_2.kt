// kotlinx.coroutines' StateFlow under another build's obfuscated name (j5.s3_2), as the feed's view models type the billing wrapper's purchases state: the user's Play Billing purchases.
@file:Suppress("ClassName")

package j5

typealias s3_2 = kotlinx.coroutines.flow.StateFlow<List<com.android.billingclient.api.Purchase>>
