package defaults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The slots of a style tip's image (TipItemContent's SubcomposeAsyncImage), which no file holds:
 * while the image loads, [loading] fills its place with a plain light grey box. It is a plain
 * Function4 (scope, state, composer, changed), as the image's facade casts its slot to that arity.
 */
object TipImageSlots {
    val loading: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> =
        object : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> {
            override fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Loading, composer: Composer, changed: Int) {
                val body: @Composable () -> Unit = { Box(Modifier.fillMaxSize().background(Color(0xFFE0E0E0))) }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
        }
}
