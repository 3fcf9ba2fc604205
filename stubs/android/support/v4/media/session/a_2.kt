// R8-merged facade under its obfuscated name: its library members (compose-destinations Direction, foundation border, the composition's Resources, material3 text button colours).
package android.support.v4.media.session

import android.content.res.Resources
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import o0.composeIn

object a_2 {
    /**
     * Coil's image request for a picker image (MediaHelpers.GalleryImageItem), R8-merged here: the
     * gallery photo's Uri, else the generated image's or the user's photo's path, built in the
     * steps its caller takes.
     */
    @JvmStatic
    fun P(image: app.image.model.ImageWrapper, context: android.content.Context): PickerImageRequest =
        PickerImageRequest(
            coil.request.ImageRequest.Builder(context)
                .data(image.imageGallery?.uri ?: image.imageGenerated?.imagePath ?: image.imageMyPhoto?.imagePath)
        )

    /**
     * The app's own effect that R8 merged here (UiUtils.LooksPagerScreen): the outfit full view's strip of thumbnails
     * follows its pager of looks (app.ui4.thumbnailsFollowPager).
     */
    @JvmStatic
    fun n(controller: o9.d_2, composer: Composer, changed: Int) = app.ui4.thumbnailsFollowPager(controller, composer, changed)

    /**
     * The app's own modifier that R8 merged here (MediaHelpers.UserLooksGrid's grid): the content's
     * scrolls pass through the screen's toolbar behaviour (foundation's nestedScroll).
     */
    @JvmStatic
    fun K(modifier: Modifier, toolbarBehavior: toolbar.ToolbarBehavior): Modifier =
        modifier.nestedScroll(toolbarBehavior.scrollConnection)

    /**
     * The app's own effect that R8 merged here (AddCategoriesRoute): the value that [take] reads
     * (the add-category sheet's answer) joins [target] (the sheet's new categories) once it is
     * there, and each new one after it.
     */
    @Composable
    @JvmStatic
    fun <T> f(target: MutableList<T>, take: () -> T?) {
        val value = take()
        androidx.compose.runtime.LaunchedEffect(value) {
            if (value != null && value !in target) target.add(value)
        }
    }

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

    /**
     * The app's text field (its own composable, which R8 merged into this class) over [value] (a TextFieldValue
     * state): [modifier] and [fieldModifier] laid on the field, [placeholder] while it is empty, [singleLine] and
     * [maxLines] when given (bits 9 and 16 of [defaults] clear), each edit handed to [onValueChange]. The other
     * slots are not read here.
     */
    @JvmStatic
    fun a(
        value: MutableState<Any?>, modifier: Modifier?, unused2: Any?, fieldModifier: Modifier?, unused4: Any?, unused5: Boolean,
        unused6: Any?, placeholder: String?, unused8: Any?, singleLine: Boolean, unused10: String?, unused11: Any?, unused12: Any?,
        unused13: Any?, unused14: Any?, unused15: Boolean, maxLines: Int, unused17: Int, unused18: Any?, unused19: Any?,
        unused20: Any?, onValueChange: Function1<*, *>, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            TextField(
                value = value.value as TextFieldValue,
                onValueChange = { (onValueChange as (Any?) -> Any?)(it) },
                modifier = (if (given(1) && modifier != null) modifier else Modifier)
                    .then(if (given(3) && fieldModifier != null) fieldModifier else Modifier),
                placeholder = if (given(7) && placeholder != null) ({ Text(placeholder) }) else null,
                singleLine = given(9) && singleLine,
                maxLines = if (given(16)) maxLines else Int.MAX_VALUE,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                ),
            )
        }
        composeIn(composer, content)
    }

    /**
     * material3's ButtonDefaults.textButtonColors from an explicit composer ([containerColor] is used where [defaults]
     * leaves bit 0 given; all set: the library's colours).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q(containerColor: Long, composer: Composer, defaults: Int): androidx.compose.material3.ButtonColors {
        val content: @androidx.compose.runtime.Composable () -> androidx.compose.material3.ButtonColors = {
            if (defaults and 1 == 0) {
                androidx.compose.material3.ButtonDefaults.textButtonColors(containerColor = Color(containerColor.toULong()))
            } else {
                androidx.compose.material3.ButtonDefaults.textButtonColors()
            }
        }
        return (content as (Composer, Int) -> androidx.compose.material3.ButtonColors)(composer, 1)
    }
}

/** A picker image's request being built (a_2.P): b the cross-fade as it arrives, c the crop to the tile, a the request. */
class PickerImageRequest(private val builder: coil.request.ImageRequest.Builder) {
    fun b() {
        builder.crossfade(true)
    }

    fun c() {
        builder.scale(coil.size.Scale.FILL)
    }

    fun a(): coil.request.ImageRequest = builder.build()
}
