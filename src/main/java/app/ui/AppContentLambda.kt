@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.events.TryOnNavigator as CalendarState
import app.functions3.TripleArgAction
import app.ui.actions.CalendarStateAction
import app.ui.panels.ActionPanel

/**
 * The app's kinds of the content lambda, moved unchanged from ContentLambda.kt (that file's class
 * is now LibraryContentLambda, left out: the outfit library's and the catalogue's kinds, which
 * wait for the names they call). Kind 7 is the main screen's version layer, which
 * `TosScreenContent` fades in: its capture is the try-on navigator that `TosScreenContent` hands
 * it. Any other kind throws IllegalArgumentException, as nothing in the build makes one.
 */
class ContentLambda(
    @JvmField val capture: Any?,
    @JvmField val kind: Int,
) : TripleArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `p2` must always be the active `Composer` and `p3` the change-flag bits; a wrong type
        // throws `ClassCastException`.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        return when (kind) {
            7 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                composer.startReplaceGroup(-1803518208)
                val calendarState = capture as CalendarState
                // Each action sits in its own replace group with its own key. Sharing a group
                // would mix up the two remembered slots.
                val firstInvalid = composer.changedInstance(calendarState)
                var first = composer.rememberedValue()
                if (firstInvalid || first === Composer.Empty) {
                    // Index 0 and index 1 select the two `CalendarStateAction` variants passed to
                    // `ActionPanel` in that order.
                    first = CalendarStateAction(calendarState, 0)
                    composer.updateRememberedValue(first)
                }
                val firstAction = first as Function0<*>
                composer.endReplaceGroup()
                // This key must differ from the first group's key, or the two remembered actions
                // could swap slots.
                composer.startReplaceGroup(-1803515900)
                val secondInvalid = composer.changedInstance(calendarState)
                var second = composer.rememberedValue()
                if (secondInvalid || second === Composer.Empty) {
                    second = CalendarStateAction(calendarState, 1)
                    composer.updateRememberedValue(second)
                }
                val secondAction = second as Function0<*>
                composer.endReplaceGroup()
                ActionPanel(firstAction, secondAction, composer, 0)
                Unit
            }
            else -> throw IllegalArgumentException("ContentLambda kind $kind is not in the build")
        }
    }
}
