/*
 * Polls a GenerationLimiter and mirrors its yes-or-no answer into a Compose MutableState that
 * observers can read.
 */
package generationstatus

import androidx.compose.runtime.MutableState

import app.limits.GenerationLimiter
import generation.GenerationStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Re-checks the generation limit every 3 seconds while the scope is active.
internal suspend fun CoroutineScope.collectGenerationStatus(
    state: MutableState<GenerationStatus>,
    generator: GenerationLimiter,
) {
    while (isActive) {
        // The first check runs as soon as the function is entered, so the state is set before the
        // first wait.
        state.value = if (generator.canGenerateMore()) {
            GenerationStatus.CAN_GENERATE_MORE
        } else {
            GenerationStatus.CAN_NOT_GENERATE_MORE
        }
        delay(3000L)
    }
}
