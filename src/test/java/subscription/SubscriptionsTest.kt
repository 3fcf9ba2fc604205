/*
 * Decodes a client-configuration fragment holding one subscription offer with one plan, and checks
 * that its title, bullet, store id and trial label reach the Kotlin properties mapped from their
 * snake_case wire names.
 */
package subscription

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The subscription offer of the backend's client configuration, as the paywall reads it. */
class SubscriptionsTest {
    /**
     * Wire keys with no matching property are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun theOfferAndItsPlansAreReadByTheirWireNames() {
        val subscriptions = json.decodeFromString(
            Subscriptions.serializer(),
            """{"zentenix_pro":{"id":"pro","interface":{"bullets":[{"bullet_title":"Unlimited try-ons"}],""" +
                """"offer_subtitle":"Cancel anytime","offer_title":"Go Pro"},"plans":[{"google_store_id":"pro_year",""" +
                """"id":"year","interface":{"plan_subtitle":"Billed yearly","plan_title":"Year","plan_trial_label":"7 days free"}}]}}""",
        )
        val pro = subscriptions.zentenixPro
        assertEquals("Go Pro", pro.subscriptionInterface.offerTitle)
        // single() also fails the test unless exactly one bullet was decoded.
        assertEquals("Unlimited try-ons", pro.subscriptionInterface.bullets.single().title)
        // The wire list "plans" is read into subscriptionPlans.
        val plan = pro.subscriptionPlans.single()
        assertEquals("pro_year", plan.googleStoreId)
        assertEquals("7 days free", plan.subscriptionPlanInterface.planTrialLabel)
    }
}
