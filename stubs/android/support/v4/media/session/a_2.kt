// R8-merged facade under its obfuscated name: its library members (compose-destinations Direction, foundation border, the composition's Resources).
package android.support.v4.media.session

import android.content.res.Resources
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.ramcosta.composedestinations.spec.Direction

object a_2 {
    /** Direction(route) */
    @JvmStatic
    fun e(route: String): Direction = Direction(route)

    /** The Resources of the composition's context, read again when the configuration changes. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun L(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }

    /** The Resources of the composition's context, read again when the configuration changes. */
    @Composable
    @JvmStatic
    fun L(): Resources {
        LocalConfiguration.current
        return LocalContext.current.resources
    }

    /** Modifier.border(width, color, shape) */
    @JvmStatic
    fun w(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Modifier.border(width, color, shape), as Kotlin callers pass the colour */
    @JvmStatic
    fun w(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)

    /** Modifier.border(width, brush, shape) */
    @JvmStatic
    fun x(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)
}
