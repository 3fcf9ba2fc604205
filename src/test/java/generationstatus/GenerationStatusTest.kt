/*
 * Checks collectGenerationStatus and DefaultGenerationLimiter under runTest's virtual time. The
 * limiter reads the next available generation time from a lambda over a local variable, so the
 * test can change the answer between checks. advanceTimeBy moves virtual time past each check. A
 * future time gives CAN_NOT_GENERATE_MORE, while a null or past time gives CAN_GENERATE_MORE.
 * tryToMarkGeneration succeeds only once for the same refresh time.
 */
package generationstatus

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.limits.DefaultGenerationLimiter
import generation.GenerationStatus
import java.io.File
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free-generation status that the try-on screens show, re-checked every 3 seconds. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GenerationStatusTest {
    /**
     * Each limiter gets its own DataStore file: the temp file is deleted right after creation, so
     * the store starts empty at a unique path. Its scope is backgroundScope, which runTest cancels
     * at the end.
     */
    private fun TestScope.limiter(next: () -> Instant?) = DefaultGenerationLimiter(
        nextAvailableGenerationTime = { next() },
        dataStore = PreferenceDataStoreFactory.create(scope = backgroundScope) {
            File.createTempFile("limits", ".preferences_pb").also { it.delete() }
        },
    )

    @Test
    fun statusFollowsTheProfilesRefreshTime() = runTest {
        var refreshAt: Instant? = Clock.System.now() + 2.hours
        val state = mutableStateOf(GenerationStatus.CAN_GENERATE_MORE)
        val collector = launch { collectGenerationStatus(state, limiter { refreshAt }) }

        // runCurrent runs the collector's first check without moving virtual time, replacing the
        // initial CAN_GENERATE_MORE at once.
        runCurrent()
        assertEquals(GenerationStatus.CAN_NOT_GENERATE_MORE, state.value)

        // The backend cleared the time: free generations are back on the next check.
        refreshAt = null
        // With checks at 0, 3000 and 6000 ms of virtual time, 3001 ms passes the second check; the
        // later 3000 ms reach 6001, past the third.
        advanceTimeBy(3001)
        assertEquals(GenerationStatus.CAN_GENERATE_MORE, state.value)

        refreshAt = Clock.System.now() - 1.hours
        advanceTimeBy(3000)
        assertEquals(GenerationStatus.CAN_GENERATE_MORE, state.value)
        // The collector is a child of the test scope, so it is cancelled before runTest waits for
        // its children.
        collector.cancel()
    }

    @Test
    fun dailyWorkMarksEachRefreshOnce() = runTest {
        val refreshAt = Clock.System.now() + 1.hours
        val limiter = limiter { refreshAt }
        // The refresh time stays the same across both calls, so the second mark for it is refused.
        assertEquals(true, limiter.tryToMarkGeneration())
        assertEquals(false, limiter.tryToMarkGeneration())
    }
}
