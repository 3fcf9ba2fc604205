package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import images.ImageSize
import app.ui.common.runKit

/**
 * The app's avatar views (declared in no file; written from the profile header's call,
 * app.account.UserHeaderLambda kind 0, which hands an explicit composer).
 */
object AvatarViews {
    /**
     * The user's picture at [avatar] (none: the circle alone), [size] dp round, on [backgroundColor]
     * inside a [borderColor] ring.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AvatarHeader(
        modifier: Modifier,
        avatar: String?,
        size: ImageSize,
        borderColor: Color,
        backgroundColor: Color,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = avatar,
                contentDescription = null,
                modifier = modifier
                    .size(size.size.dp)
                    .clip(CircleShape)
                    .border(2.dp, borderColor, CircleShape)
                    .background(backgroundColor, CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        runKit(composer, content)
    }
}
