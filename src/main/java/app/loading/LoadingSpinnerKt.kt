package app.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors
import app.ui.common.runKit

// Written from its callers: app.ui.SwitchableContent (kind 1, the busy state of a toggle whose box
// is navy when selected and sky otherwise) and app.settings.SettingsToggleLambda (through
// ComposeHelpers.LoadingSpinner), both from an explicit composer with (changed, defaults) first.

/** The kit's spinner under the name its callers import (app.loading.LoadingSpinnerKt). */
object LoadingSpinnerKt {
    /**
     * The kit's small spinner in place of a toggle's content: white on the selected (navy) toggle, navy
     * on the unselected (sky) one.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoadingSpinner(changed: Int, defaults: Int, composer: Composer, selected: Boolean) = runKit(composer) {
        val colors = LocalAppColors.current
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = if (selected) colors.colorWhite else colors.colorNavy,
            strokeWidth = 2.dp,
        )
    }
}
