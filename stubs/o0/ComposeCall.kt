// Helper for the stubs: runs a library composable from an explicit Composer (a @Composable lambda is a (Composer, Int) function).
package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

/** Runs [content] in [composer] (a @Composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Runs [content] in [composer] and hands back what it returns. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 1)
