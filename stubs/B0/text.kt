// Stand-ins for the R8-renamed androidx.compose.material3 TextKt and IconKt: each call hands the real composable the arguments its defaults mask marks as given and the library's defaults for the rest.
package B0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import o0.composeIn

/** The Color whose packed value is [value]. */
internal fun color(value: Long): Color = Color(value.toULong())

/** The TextUnit whose packed value is [packed]: the unit type in the high word, the float bits in the low one. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> TextUnit(value, TextUnitType.Sp)
        2L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/** The TextOverflow whose value is [value] (a TextOverflow hashes to its value). */
internal fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
        .firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

/**
 * [value] as the function type [T], unchecked: a ComposableLambda is a Function2, Function3 and so on at once,
 * and Kotlin's cast to a function type takes the first arity it finds (2), so it refuses one of more arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedFunction(value: Any): T = value as T

/** TextKt. */
object K3_2 {
    /** Text(text, ...); bit n of [defaults] leaves parameter n at the library's default. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        val d = defaults
        Text(
            text,
            modifier = if (given(d, 1)) modifier ?: Modifier else Modifier,
            color = if (given(d, 2)) color(color) else Color.Unspecified,
            fontSize = if (given(d, 3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(d, 4)) fontStyle else null,
            fontWeight = if (given(d, 5)) fontWeight else null,
            fontFamily = if (given(d, 6)) fontFamily else null,
            letterSpacing = if (given(d, 7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(d, 8)) textDecoration else null,
            textAlign = if (given(d, 9)) textAlign else null,
            lineHeight = if (given(d, 10)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(d, 11)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(d, 12)) softWrap else true,
            maxLines = if (given(d, 13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(d, 14)) minLines else 1,
            onTextLayout = if (given(d, 15)) onTextLayout else null,
            style = if (given(d, 16) && style != null) style else LocalTextStyle.current,
        )
    }

    /** Text(text, ...) as [b], for callers that hold the colour as a Color. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ): Unit = b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
        defaults,
    )

    /** Text(annotatedString, ..., inlineContent, ...); bit n of [defaults] leaves parameter n at the library's default. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        val d = defaults
        Text(
            text,
            modifier = if (given(d, 1)) modifier ?: Modifier else Modifier,
            color = if (given(d, 2)) color(color) else Color.Unspecified,
            fontSize = if (given(d, 3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(d, 4)) fontStyle else null,
            fontWeight = if (given(d, 5)) fontWeight else null,
            fontFamily = if (given(d, 6)) fontFamily else null,
            letterSpacing = if (given(d, 7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(d, 8)) textDecoration else null,
            textAlign = if (given(d, 9)) textAlign else null,
            lineHeight = if (given(d, 10)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(d, 11)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(d, 12)) softWrap else true,
            maxLines = if (given(d, 13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(d, 14)) minLines else 1,
            inlineContent = if (given(d, 15)) inlineContent ?: emptyMap() else emptyMap(),
            onTextLayout = if (given(d, 16) && onTextLayout != null) onTextLayout else { _ -> },
            style = if (given(d, 17) && style != null) style else LocalTextStyle.current,
        )
    }

    /** Text(annotatedString, ...) as [c], for callers that hold the colour as a Color. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ): Unit = c(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
        changed, changed1, defaults,
    )
}

/** IconKt. */
object Y0_2 {
    /** Icon(painter, contentDescription, modifier, tint); bits 2 and 3 of [defaults] leave the modifier and tint at their defaults. */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Icon(painter, contentDescription, if (given(defaults, 2)) modifier ?: Modifier else Modifier,
                if (given(defaults, 3)) color(tint) else LocalContentColor.current)
        }

    /** Icon(painter, ...) as [b], for callers that hold the tint as a Color. */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int): Unit =
        b(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

    /** Icon(painter, ...), as [b]. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        b(painter, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon(imageVector, ...); bits 2 and 3 of [defaults] leave the modifier and tint at their defaults. */
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Icon(imageVector, contentDescription, if (given(defaults, 2)) modifier ?: Modifier else Modifier,
                if (given(defaults, 3)) color(tint) else LocalContentColor.current)
        }

    /** Icon(bitmap, ...); bits 2 and 3 of [defaults] leave the modifier and tint at their defaults. */
    @JvmStatic
    fun a(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Icon(bitmap, contentDescription, if (given(defaults, 2)) modifier ?: Modifier else Modifier,
                if (given(defaults, 3)) color(tint) else LocalContentColor.current)
        }
}

/** R8-merged material composables. */
object k0_2 {
    /**
     * Surface(modifier, shape, color, contentColor, border, elevation, content) of material; bits 1 to 5 of
     * [defaults] leave the shape, colours, border and elevation at the library's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        val surfaceColor = if (given(defaults, 2)) color(color) else androidx.compose.material.MaterialTheme.colors.surface
        androidx.compose.material.Surface(
            modifier = if (given(defaults, 0)) modifier ?: Modifier else Modifier,
            shape = if (given(defaults, 1) && shape != null) shape else RectangleShape,
            color = surfaceColor,
            contentColor = if (given(defaults, 3)) color(contentColor) else androidx.compose.material.contentColorFor(surfaceColor),
            border = if (given(defaults, 4)) border else null,
            elevation = if (given(defaults, 5)) elevation.dp else 0.dp,
            content = content as @Composable () -> Unit,
        )
    }

    /**
     * Divider(modifier, color, thickness, startIndent) of material; bit n of [defaults] leaves parameter n at the
     * library's default.
     */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            val mod = if (given(defaults, 0)) modifier ?: Modifier else Modifier
            val width = if (given(defaults, 2)) thickness.dp else 1.dp
            val indent = if (given(defaults, 3)) startIndent.dp else 0.dp
            if (given(defaults, 1)) {
                androidx.compose.material.Divider(mod, color(color), width, indent)
            } else {
                androidx.compose.material.Divider(mod, thickness = width, startIndent = indent)
            }
        }

    /**
     * SnackbarHost(hostState, modifier, snackbar) of material (as this object's Surface and Divider, and the
     * material ScaffoldState whose host state the app shows its snackbars in); bits 1 and 2 of [defaults] leave the
     * modifier and the snackbar at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<*, *, *, *>?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            val mod = if (given(defaults, 1)) modifier ?: Modifier else Modifier
            if (given(defaults, 2) && snackbar != null) {
                SnackbarHost(hostState, mod, uncheckedFunction<@Composable (SnackbarData) -> Unit>(snackbar))
            } else {
                SnackbarHost(hostState, mod)
            }
        }
}

/** ContentColorKt. */
object d0_2 {
    /** LocalContentColor. */
    @JvmField
    val a = androidx.compose.material3.LocalContentColor
}
