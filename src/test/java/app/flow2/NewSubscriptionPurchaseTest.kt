package app.flow2

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/**
 * A subscription bought in Google Play and acknowledged is stored on the backend by the billing
 * wrapper's subscription updater: as the user's new subscription while the profile has none.
 */
@RunWith(RobolectricTestRunner::class)
class NewSubscriptionPurchaseTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun anAcknowledgedSubscriptionIsSetAsTheUsersNewSubscription(): Unit = runBlocking {
        served.graph.authRepository.getToken()
        val updater = served.graph.billingClientWrapper().subscriptionUpdater
        // Only code among the tests makes a purchase: Play answers none here.
        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"pro_month","purchaseToken":"token-1","purchaseState":0,"acknowledged":true}""",
            "signature",
        )

        UpdateWithNewPurchase(updater, purchase).invoke()

        val stored = served.backend.store.purchases.single()
        assertEquals("subscription", stored.kind)
        assertTrue(stored.data.toString().contains("GPA.1"))
    }
}
