/*
 * Full-span grid item content that emits a spacer through SpacerComposables, passing
 * c_2.d(Modifier, 4.dp).
 */
package ui.fullspan

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions3.TripleArgAction
import app.lazygrid.FullSpanScope
import app.ui.spacing.SpacerComposables

object ItemFullSpanContent : TripleArgAction<FullSpanScope, Composer, Int, Unit> {
    override fun invoke(
        scope: FullSpanScope, composer: Composer, changed: Int
    ) {
        // Skips only when changed masked with 0x11 equals 0x10 and the composer is skipping: 0x10
        // may skip, while 0x11 always draws.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SpacerComposables.spacer(composer, c_2.d(Modifier, 4.dp))
        }
    }
}
