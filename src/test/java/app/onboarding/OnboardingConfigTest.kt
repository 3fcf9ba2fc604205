/*
 * Edits the served client configuration before AppViewModel is created. It then pumps the main
 * looper for up to 20 s until the session state is a success, and compares that state's data with
 * the two bullet titles.
 */
package app.onboarding

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.error.SuccessUiState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The general onboarding: the subscription's bullet titles come from the client configuration. */
@RunWith(RobolectricTestRunner::class)
class OnboardingConfigTest {
    @get:Rule
    internal val served = ServedApp()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val graph get() = served.graph

    @Test
    fun onboardingShowsTheSubscriptionBulletsOfTheConfiguration() {
        val bullets = """"bullets":[{"bullet_title":"Unlimited try-ons"},{"bullet_title":"No watermark"}]"""
        // The configuration is rewritten as text: the empty bullets array is swapped for the
        // two-item one and the result is parsed back. Without the exact text "bullets":[] the
        // configuration stays unchanged and the assertion fails.
        served.backend.config.json =
            Json.parseToJsonElement(served.backend.config.json.toString().replace(""""bullets":[]""", bullets)).jsonObject
        // The view model is created only after the edit, so its load reads the changed
        // configuration.
        val onboarding = graph.viewModel<AppViewModel>()

        val until = System.currentTimeMillis() + 20_000
        while (onboarding.sessionState.value !is SuccessUiState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("Unlimited try-ons", "No watermark"), (onboarding.sessionState.value as SuccessUiState).data)
    }
}
