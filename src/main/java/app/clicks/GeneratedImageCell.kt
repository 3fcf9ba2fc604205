package app.clicks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.image.model.NetworkImage
import app.image.model.toImageRequest
import app.ui.common.ComposeUtils
import coil.compose.AsyncImage
import selection.SelectedImagesHolder

/**
 * One of the user's generated images in a try-on tab's grid, square; a tap hands it to [onClick]. In selection mode
 * ([selecting]) a tap chooses or un-chooses it in [selection] (the images that Share and Delete act on) instead, and
 * its check box shows whether it is chosen.
 */
@Composable
internal fun GeneratedImageCell(
    image: Any?, onClick: (Any?) -> Unit, modifier: Modifier = Modifier, selection: SelectedImagesHolder? = null,
    selecting: Boolean = false,
) {
    val picture = (image as? NetworkImage)?.image
    val chosen = selection?.itemsCache?.takeIf { selecting && image != null }
    Box(
        ComposeUtils.cardModifier(modifier.padding(2.dp).aspectRatio(1f)).then(
            if (chosen != null) {
                Modifier.toggleable(image in chosen) { on -> if (on) chosen[image!!] = 1 else chosen.remove(image!!) }
            } else {
                Modifier.clickable { onClick(image) }
            },
        ),
    ) {
        AsyncImage(
            model = picture?.toImageRequest(LocalContext.current)?.build() ?: (image as? NetworkImage)?.imagePath,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        if (chosen != null) Checkbox(image in chosen, null, Modifier.align(Alignment.TopEnd))
    }
}
