/*
 * Shows a horizontally centered, full-width column with an optional title and subtitle, and shows
 * nothing when condition is null. The title uses the app's primary text color and large title
 * style, while the subtitle has a body style and no explicit color, so Text's default color
 * applies.
 */
package app.ui.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.state.InfoState
import app.theme2.LocalAppColors
import theme.LocalAppTypography

@Composable
fun InfoTextBlock(
    condition: InfoState?,
    containerSpaceEnd: Float,
    title: String?,
    subtitle: String?,
) {
    // Because the parameter type is InfoState?, this check only rules out null.
    if (condition is InfoState) {
        // containerSpaceEnd is read as dp, so 16f leaves 16 dp free on the end edge.
        Column(
            modifier = Modifier.fillMaxWidth().padding(end = containerSpaceEnd.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.titleLarge,
                )
            }

            // The 4 dp top gap is applied even when no title is shown.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 4.dp),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyMedium,
                )
            }
        }
    }
}
