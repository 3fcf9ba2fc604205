package app.outfit2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

/**
 * An image loaded through coil's subcomposing image, with [loading] shown while it loads and
 * [error] when it fails (the share sheet's round preview; SubcomposeImageSlot's kinds are these
 * two slots).
 */
@Composable
fun SubcomposeImageSlot(
    request: ImageRequest,
    contentDescription: String?,
    modifier: Modifier,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    contentScale: ContentScale,
) {
    SubcomposeAsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = { loading() },
        error = { error() },
        contentScale = contentScale,
    )
}
