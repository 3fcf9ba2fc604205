// coil-compose's AsyncImage, SubcomposeAsyncImage and rememberAsyncImagePainter under their R8-merged facade name: each hands on to coil.
package u3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.rememberAsyncImagePainter

private typealias LoadingContent = @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit
private typealias ErrorContent = @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit

@Suppress("UNCHECKED_CAST")
object q_2 {
    /** rememberAsyncImagePainter(model). */
    @JvmStatic
    fun j(model: Any?, composer: Composer): AsyncImagePainter {
        val block: @Composable () -> AsyncImagePainter = { rememberAsyncImagePainter(model) }
        return (block as (Composer, Int) -> AsyncImagePainter)(composer, 0)
    }

    /** AsyncImage(model, contentDescription, modifier, placeholder, error) with the crop scale its call sites were built with. */
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, error: Any?, composer: Composer, changed: Int, defaults: Int) {
        // The changed and defaults arguments are ignored, unlike the library's compiled
        // composables, which read them; contentScale is always ContentScale.Crop, while the
        // library's AsyncImage takes it as an argument defaulting to ContentScale.Fit.
        val block: @Composable () -> Unit = {
            AsyncImage(
                model, contentDescription, modifier ?: Modifier,
                placeholder = placeholder as Painter?, error = error as Painter?, contentScale = ContentScale.Crop,
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SubcomposeAsyncImage(model, contentDescription, modifier, loading, error, contentScale). */
    @JvmStatic
    fun e(model: Any?, contentDescription: String?, modifier: Modifier?, loading: Any?, error: Any?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        // Here too the changed and defaults bits are ignored.
        val block: @Composable () -> Unit = {
            SubcomposeAsyncImage(
                model, contentDescription, modifier ?: Modifier,
                loading = loading as LoadingContent?, error = error as ErrorContent?, contentScale = contentScale,
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** AsyncImage(model) filling the modifier. */
    @Composable
    fun c(model: Any?, modifier: Modifier) {
        AsyncImage(model, null, modifier)
    }
}
