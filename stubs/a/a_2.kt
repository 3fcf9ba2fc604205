// R8-merged facade under its obfuscated name: its library members (painterResource, packed Offset, clip, coil image requests, message format, clipToBounds), handing on to androidx.compose.ui; c is the app's styled button (app.ui.common.StyledLoadingButton), called with an explicit composer. b is the app's generation error.
package a

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import coil.request.ImageRequest
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import o0.composeIn

object a_2 {
    /** Offset.isSpecified of a packed offset. */
    @JvmStatic
    fun D(packed: Long): Boolean = Offset(packed).isSpecified

    /** String.format(template, args) */
    @JvmStatic
    fun F(template: String, vararg args: Any?): String = String.format(template, *args)

    /** ImageRequest.Builder(context).data(data).build() */
    @JvmStatic
    fun N(data: Any?, context: Context): ImageRequest = O(data, context).build()

    /** ImageRequest.Builder(context).data(data) */
    @JvmStatic
    fun O(data: Any?, context: Context): ImageRequest.Builder = ImageRequest.Builder(context).data(data)

    /** painterResource(id) */
    @JvmStatic
    fun J(id: Int, composer: Composer, changed: Int): Painter = fd.b_2.i0(id, composer, changed)

    /** Offset(x, y) in its packed form. */
    @JvmStatic
    fun j(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Modifier.clipToBounds() */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** Modifier.clip(shape) */
    @JvmStatic
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * The app's styled button app.ui.common.StyledLoadingButton from an explicit composer: [defaults] marks the
     * parameters left at their defaults (bit n for parameter n: 1 shape, 2 enabled, 5 icon, 6 its description,
     * 7 icon tint, 8 text colour, 9 text style, 11 isLoading).
     */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, enabled: Boolean, colors: androidx.compose.material3.ButtonColors,
        style: app.sources.ButtonStyle, icon: Int?, iconDescription: String?, iconTint: Long,
        textColor: Long, textStyle: androidx.compose.ui.text.TextStyle?, text: String, isLoading: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.controls.StyledButtons.StyledLoadingButton(
        modifier, shape, enabled, colors, style, icon, iconDescription, iconTint, textColor, textStyle, text, isLoading,
        onClick, composer, changed, changed1, defaults,
    )

    /**
     * The app's generation error (UiUtils.GenerationScreenContent's body, app.generation.screen.GenerationError) from
     * an explicit composer.
     */
    @JvmStatic
    fun b(
        visible: androidx.compose.runtime.MutableState<Any?>?, navigator: app.events.TapEvent, state: app.error.ErrorUiState,
        onClose: Function0<*>, onRetry: Function0<*>?, onAction: Function0<*>, goBack: Function0<*>, composer: Composer,
        changed: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.generation.screen.GenerationError(
                visible, navigator, state, { onClose.invoke() }, onRetry?.let { retry -> { retry.invoke() } },
                { onAction.invoke() }, { goBack.invoke() },
            )
        }
        composeIn(composer, content)
    }
}
