/*
 * When the session is ACTIVE, starts the shake animation on the offset and fires haptic feedback
 * on the view; in any other state it does nothing.
 */
package app.animation7

import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.launch

// While the session is active, shakes the offset back to rest and gives haptic feedback.
suspend fun hapticFeedbackCoroutine(
    sessionState2: app.generate.SessionState,
    offset: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
    scope2: kotlinx.coroutines.CoroutineScope,
    view: android.view.View?,
) {
    if (sessionState2 == app.generate.SessionState.ACTIVE) {
        // Launched in scope2 so the feedback below fires at once instead of after the 800 ms
        // shake. A null view skips only the feedback, and the shake still runs.
        scope2.launch {
            offsetResetCoroutine(offset)
        }
        if (view != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                view.performHapticFeedback(17)
            } else {
                view.performHapticFeedback(0)
            }
        }
    }
}
