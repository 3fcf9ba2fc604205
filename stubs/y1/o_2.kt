// R8-merged facade under its obfuscated name: a is the app's generation in progress (UiUtils.GenerationPlaceholder's
// body, app.generation.screen.GenerationInProgress), called with an explicit composer.
package y1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generation.screen.GenerationInProgress
import app.image.model.ImageWrapper
import o0.composeIn

object o_2 {
    @JvmStatic
    fun a(modifier: Modifier?, imageWrapper: ImageWrapper, onClose: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { GenerationInProgress(modifier, imageWrapper) { onClose.invoke() } }
        composeIn(composer, content)
    }
}
