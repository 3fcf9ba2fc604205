/*
 * Draws one fixed piece of the onboarding alert, chosen by an integer kind: a centered headline, a
 * dimmed centered body line, or a padded separator. The companion holds one shared instance per
 * kind, so callers reuse these instead of constructing new ones.
 */
package app.categories3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.ui.common.Separator
import app.ui.util.getStringResource

class DialogContent(private val kind: Int) {

    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 draws the separator, not just 2.
        when (kind) {
            0 -> Text(
                text = getStringResource(R.string.calendar_setting_start_onboarding_alert_message),
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headline,
            )
            // Using the same text color at 60% alpha sets this line apart from the headline.
            1 -> Text(
                text = getStringResource(R.string.calendar_setting_start_onboarding_alert_title),
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.textPrimary.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
            )
            else -> Separator(
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            )
        }
    }

    companion object {
        @JvmField
        val titleContent = DialogContent(1)

        @JvmField
        val messageContent = DialogContent(0)

        @JvmField
        val spacerContent = DialogContent(2)
    }
}
