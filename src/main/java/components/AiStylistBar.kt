package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.image.model.Image2
import app.image.model.toImageRequest
import coil.compose.AsyncImage
import dimens.IconSize

/**
 * The stylist's round avatar, written from its one caller (app.feedback.AnimatedContentRenderer, the tips viewer's
 * avatar slot): [iconUrl] drawn in a circle of [size] (a plain grey circle while there is none), with a white ring
 * when [showBorder], taking clicks only when [onClick] is given.
 */
@Composable
fun AiStylistBar(iconUrl: Image2?, size: IconSize, showBorder: Boolean, onClick: (() -> Unit)?) {
    var modifier = Modifier.size(size.size).clip(CircleShape).background(Color(0xFF9E9E9E))
    if (showBorder) modifier = modifier.border(1.dp, Color.White, CircleShape)
    if (onClick != null) modifier = modifier.clickable(onClick = onClick)
    Box(modifier) {
        if (iconUrl != null) {
            AsyncImage(
                model = iconUrl.toImageRequest(LocalContext.current).build(), contentDescription = null,
                modifier = Modifier.size(size.size), contentScale = ContentScale.Crop,
            )
        }
    }
}
