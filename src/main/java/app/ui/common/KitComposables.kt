package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.model.Image2
import app.image.model.toImageRequest
import app.theme2.LocalAppColors
import app.theme2.LocalTypography
import coil.compose.AsyncImage
import o0.composeIn
import com.zentenix.fashion.R

// The shared UI kit's small composables, each written from its callers: the Java restart lambdas
// that call them (under the R8-merged facades AppUtils, ComposeHelpers, ScreenComposables and
// app.dispatch2.UiHelpers, whose members hand on to these from an explicit composer) give their
// parameters; a parameter that a restart lambda hands over as its defaults' placeholder (0, null)
// means "none". Their bodies are built from the kit's theme.

/** Runs [content] in the composition of an explicit [composer] (the callers are Java): o0.composeIn. */
fun runKit(composer: Composer, content: @Composable () -> Unit) = composeIn(composer, content)

/** A packed colour, or [none] for 0. */
private fun packedColor(value: Long, none: Color): Color = if (value == 0L) none else Color(value.toULong())

/**
 * A screen's top bar (restart lambda app.screen.TitleComposable): [title], with a back arrow that
 * runs [onBack] when [showBack], on the background with a shadow of [elevation] dp.
 */
@Composable
fun ScreenTopBar(title: String, showBack: Boolean, elevation: Float, onBack: () -> Unit) {
    val colors = LocalAppColors.current
    Surface(color = colors.background, shadowElevation = elevation.dp) {
        Row(
            Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBack) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null, tint = colors.iconTint)
                }
            }
            Text(
                title,
                Modifier.padding(horizontal = 12.dp),
                color = colors.titleColor,
                style = LocalTypography.current.titleLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * An image shown whole within [maxWidth] by [maxHeight] dp (restart lambda
 * app.screen.ColoredTextComposable), loaded from its URL or storage object.
 */
@Composable
fun ImagePreview(maxWidth: Float, maxHeight: Float, image: Image2) {
    AsyncImage(
        model = image.toImageRequest(LocalContext.current).build(),
        contentDescription = null,
        modifier = Modifier.sizeIn(maxWidth = maxWidth.dp, maxHeight = maxHeight.dp),
        contentScale = ContentScale.Fit,
    )
}

/**
 * A label over its value (restart lambda app.quamevex.ComposeTextThunk): [label] in the label style
 * and [value] in [color] (packed, 0 for the text colour), aligned by [alignment] (start for none),
 * the value on at most [maxLines] lines (no limit for 0).
 */
@Composable
fun LabeledText(label: String, value: String, color: Long, alignment: Alignment.Horizontal?, maxLines: Int) {
    val colors = LocalAppColors.current
    val typography = LocalTypography.current
    Column(horizontalAlignment = alignment ?: Alignment.Start) {
        Text(label, color = colors.textSecondary, style = typography.labelMedium)
        Text(
            value,
            color = packedColor(color, colors.textPrimary),
            style = typography.bodyLarge,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * An option row with a switch (restart lambda app.ui.dialog.ContentInvoker): [width] by [height] dp
 * (the full width for a width of 0), [padding] dp inside, [spacing] dp between its parts; the
 * switch shows [checked] and [state] the option's label (a String, or a string resource id);
 * a tap runs [onClick], a long press [onLongClick]; nothing runs unless [enabled].
 */
@Composable
fun ToggleOptionItem(
    width: Int,
    height: Int,
    padding: Int,
    spacing: Int,
    state: MutableState<*>,
    enabled: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val size = if (width > 0) Modifier.size(width.dp, height.dp) else Modifier.fillMaxWidth().height(height.dp)
    Row(
        size.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).padding(padding.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = when (val value = state.value) {
            is Int -> stringResource(value)
            null -> ""
            else -> value.toString()
        }
        Text(label, Modifier.weight(1f), color = colors.textPrimary, style = LocalTypography.current.bodyLarge)
        Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
    }
}

/**
 * A topic's tile (restart lambda compose.content.ContentLambda): its [icon] (a drawable id, none for
 * 0), its [name] over its [kind], on [color] (packed, the surface for 0) in [shape].
 */
@Composable
fun TopicContent(modifier: Modifier, icon: Int, color: Long, name: String, kind: String, shape: Shape) {
    val colors = LocalAppColors.current
    val typography = LocalTypography.current
    Row(
        modifier.background(packedColor(color, colors.surface), shape).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null, Modifier.size(24.dp), tint = colors.iconTint)
        }
        Column {
            Text(name, color = colors.textPrimary, style = typography.titleSmall)
            Text(kind, color = colors.textSecondary, style = typography.bodySmall)
        }
    }
}
