package app.loading

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors

/**
 * A settings toggle's loading state, written from its callers (no file declared it): the toggle's
 * other tag in app.ui.SwitchableContent and the restart lambda app.settings.SettingsToggleLambda
 * (as ComposeHelpers.LoadingSpinner), both calling it as LoadingSpinnerKt's in the compiled
 * form: the changed flags, the defaults mask, the composer, then [selected]. The theme's spinner at the size of the toggle's icon, in
 * the colour the toggle's own icon takes: white on a selected (navy) toggle, navy otherwise.
 */
object LoadingSpinnerKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LoadingSpinner(changed: Int, defaults: Int, composer: Composer, selected: Boolean) {
        val content: @Composable () -> Unit = { ToggleSpinner(selected) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

@Composable
private fun ToggleSpinner(selected: Boolean) {
    val colors = LocalAppColors.current
    LoadingIndicator(Modifier.padding(8.dp), 24, if (selected) colors.colorWhite else colors.colorNavy)
}
