/*
 * Renders the calendar onboarding sheet screen in a bare activity, with a navigator that records
 * every result passed to navigateBack. The test clicks Continue through the pages, then answers
 * the picker activity that the last click starts with one photo uri. Results are checked only
 * after that activity result has been delivered and composition has settled, so the order matters:
 * click, read the started activity, receive the result, wait for idle.
 */
package app.calendar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.parcelable.CalendarOnboardingResult
import app.screens.navigation.CalendarOnboardingDestinationImpl
import com.ramcosta.composedestinations.result.ResultBackNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.SheetScreens

/** The calendar onboarding (PromoDestination kind 0): after its pages, the photos the user picks go back as its result. */
@RunWith(RobolectricTestRunner::class)
class CalendarOnboardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePhotosPickedAfterTheLastPageAreTheResult() {
        val results = mutableListOf<CalendarOnboardingResult>()
        val back = object : ResultBackNavigator<CalendarOnboardingResult> {
            override fun navigateBack(result: CalendarOnboardingResult, onlyIfResumed: Boolean) {
                results += result
            }
            override fun setResult(result: CalendarOnboardingResult) {}
            override fun navigateBack(onlyIfResumed: Boolean) {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SheetScreens.calendarOnboardingScreen(CalendarOnboardingDestinationImpl(), null, back, currentComposer, 0)
        }
        // Three pages: two turns, then the picker.
        repeat(3) {
            compose.onNodeWithText("Continue").performClick()
            compose.waitForIdle()
        }
        // Reading the next started activity also removes it from the shadow's queue; it is null if
        // the third click started nothing, and the next line's intent access would then throw.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = Uri.parse("content://media/external/images/media/7")
        // Delivering RESULT_OK with the photo as the intent's data triggers the screen's result
        // handling; the following idle wait lets navigateBack add to results before the assertion.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        compose.waitForIdle()

        // One result holding exactly the one picked uri; an empty list would mean navigateBack was
        // never called.
        assertEquals(listOf(CalendarOnboardingResult(listOf(photo))), results)
    }
}
