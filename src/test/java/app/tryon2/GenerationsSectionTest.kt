/*
 * Renders the generations section of the try-on onboarding in a bare Robolectric activity and
 * checks that clicking its only clickable node calls the callback once. The composable is called
 * directly with a fixed success state of 2 generations left.
 */
package app.tryon2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.error.SuccessUiState
import app.error.UiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The try-on onboarding's last page: its icon, the one clickable part, opens the paywall. */
@RunWith(RobolectricTestRunner::class)
class GenerationsSectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun lastPageIconOpensThePaywall() {
        // Counts callback calls, so firing twice would also fail the assertion.
        var opened = 0
        val generationsLeft = mutableStateOf<UiState>(SuccessUiState(2))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The trailing currentComposer and 0 are passed by hand as the composer and the
            // changed mask.
            GenerationsSection(null, true, 3, generationsLeft, { opened++ }, currentComposer, 0)
        }

        // onNode fails when more than one node has a click action, so this also checks that the
        // icon is the only clickable part.
        compose.onNode(hasClickAction()).performClick()

        assertEquals(1, opened)
    }
}
