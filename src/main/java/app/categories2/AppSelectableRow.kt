/*
 * Draws one category chip: the title and, after a 6 dp gap, a round badge with the category's
 * count, all on a pill-shaped background, and a tap calls onClick. Selection swaps the colors: an
 * unselected chip is white with black content, and a selected one is black with sky content. The
 * badge inverts that pair.
 */
package app.categories2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fashion.ui.model.CategoryUiModel
import app.modifiers.itemClickable
import app.theme2.ColorTokens
import app.theme2.LocalAppColors
import theme.LocalAppTypography

// The app part of SelectableRowKt.kt (moved unchanged): the category chip that CategoryList lays
// out. The rest of that file, copies of Compose's semantics internals, stays out as a library copy.
@Composable
fun ModelRow(
    modifier: Modifier = Modifier,
    model: CategoryUiModel,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The chip's fill is white when not selected and black when selected; the same value later
    // colors the badge's number.
    val background = if (selected.not()) (LocalAppColors.current as ColorTokens).colorWhite else (LocalAppColors.current as ColorTokens).colorBlack
    // This shadows the Boolean parameter with the content color (black when unselected, sky when
    // selected), so from here on `selected` is a Color, used for the title and the badge circle.
    val selected = if (selected.not()) (LocalAppColors.current as ColorTokens).colorBlack else (LocalAppColors.current as ColorTokens).colorSky
    Row(
        modifier = modifier
            .background(background, RoundedCornerShape(26.dp))
            .padding(vertical = 8.dp)
            .padding(start = 16.dp, end = 8.dp)
            .itemClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title stays on one line, and a long name is cut with an ellipsis.
        Text(
            text = model.title,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = selected,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bodyLarge
        )
        Spacer(Modifier.width(6.dp))
        // The count badge is a 24 dp circle filled with the content color, with 4 dp of padding
        // around the number.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp, 24.dp)
                .clip(CircleShape)
                .background(selected)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The count is drawn in the chip's fill color, so it stands out against the badge's
            // content-colored circle.
            Text(
                text = model.count.toString(),
                color = background,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyLarge
            )
        }
    }
}
