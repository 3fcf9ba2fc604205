package app.clicks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.image.model.NetworkImage
import app.image.model.toImageRequest
import app.ui.common.ComposeUtils
import coil.compose.AsyncImage

/** One of the user's generated images in a try-on tab's grid, square; a tap hands it to [onClick]. */
@Composable
internal fun GeneratedImageCell(image: Any?, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    val picture = (image as? NetworkImage)?.image
    AsyncImage(
        model = picture?.toImageRequest(LocalContext.current)?.build() ?: (image as? NetworkImage)?.imagePath,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = ComposeUtils.cardModifier(modifier.padding(2.dp).aspectRatio(1f)).clickable { onClick(image) },
    )
}
