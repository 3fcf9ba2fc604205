/*
 * Content lambda for Coil's subcompose image scope that ignores the painter state, so loading,
 * success and error all show the same LoadingIndicator filling the space, passed 48 and the
 * theme's indicatorColor.
 */
package imageloading

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.ColorTokens
import app.theme2.TextStyleTokens
import app.loading.LoadingIndicator
import coil.compose.SubcomposeAsyncImageScope as AsyncImageScope
import coil.compose.AsyncImagePainter.State as AsyncImageState
import app.theme2.LocalAppColors

val SubcomposeImageContent: @Composable AsyncImageScope.(AsyncImageState) -> Unit = {
    LoadingIndicator(
        Modifier.fillMaxSize(),
        48,
        LocalAppColors.current.indicatorColor,
    )
}
