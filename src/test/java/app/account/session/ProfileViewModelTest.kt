/*
 * Runs the profile view model against the served app graph. It fetches a token, gives the billing
 * wrapper a product map and one purchase as Google Play would, loads the profile, and checks the
 * view model's profile and subscription states. ProductDetails and Purchase are built from JSON,
 * and the wait pumps the main looper, where the view model's work is posted.
 */
package app.account.session

import android.os.Looper
import app.data.AccountSubscriptionState
import app.error.SuccessUiState
import app.profile.AccountInfo
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The account screen's view model: the profile's name and picture, and the subscription the user holds on Google Play. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    @get:Rule
    internal val served = ServedApp()
    /**
     * A getter, so each read takes the graph from the rule as the rule has set it up for the
     * running test.
     */
    private val graph get() = served.graph

    @Test
    fun showsTheProfileAndTheHeldSubscriptionsDetails(): Unit = runBlocking {
        // A token is fetched before any profile call is made.
        graph.authRepository.getToken()
        val profiles = graph.profileRepository()
        val wrapper = graph.billingClientWrapper()
        // Google Play's answer (the store is not here, so the test gives it): the products and the user's purchase of one.
        val year = details("pro_year")
        // Two products are offered, but only pro_year is bought below.
        wrapper.subscriptionProductsFlow.value = mapOf("pro_year" to year, "pro_month" to details("pro_month"))
        wrapper.purchasesFlow.value = listOf(Purchase("""{"productIds":["pro_year"],"purchaseToken":"t","purchaseState":1}""", ""))
        val user = profiles.getProfile(false)
        val viewModel = graph.viewModel<ProfileViewModel>()
        // This only starts the load; both states fill in later on the main looper.
        viewModel.fetchProfile()

        // Both conditions are awaited because the profile and the subscription arrive separately.
        awaitTrue { viewModel.profileState.value is SuccessUiState && viewModel.subscriptionState.value != null }
        assertEquals(AccountInfo(user.name, user.avatar), (viewModel.profileState.value as SuccessUiState).data)
        val subscription = viewModel.subscriptionState.value as AccountSubscriptionState
        // Only the held product's details appear; pro_month is offered but not bought.
        assertEquals(listOf(year), subscription.subscriptions)
        // isActive stays false even though Google Play reports a held purchase.
        assertFalse(subscription.isActive)
        assertEquals(1, subscription.tosVersion)
    }

    /**
     * Unlike the screen test's wait, this one does not assert at the deadline; the assertions
     * after it fail instead.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle() runs every task on the main looper that is due now.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * ProductDetails has no public constructor, so its private String one is opened by reflection.
     * The JSON gives one offer with one yearly (P1Y) phase of 1,000,000 micros, that is 1.00 USD.
     */
    private fun details(id: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"token-$id","offerTags":[],
            "pricingPhases":[{"priceAmountMicros":1000000,"priceCurrencyCode":"USD","formattedPrice":"$1.00",
            "billingPeriod":"P1Y","recurrenceMode":1,"billingCycleCount":0}]}]}""")
}
