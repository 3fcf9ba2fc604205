// AnimatedContent called with an explicit composer and a defaults mask (the decompiled form): hands the real androidx.compose.animation.AnimatedContent the arguments the mask marks as given and the library's defaults for the rest.
package h0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import o0.composeIn

/**
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content); bit n of
 * [defaults] leaves parameter n at the library's default.
 */
@Suppress("UNCHECKED_CAST")
fun <S> AnimatedContent(
    targetState: S, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
    contentKey: Function1<*, *>?, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val body = content as @Composable AnimatedContentScope.(S) -> Unit
    val mod = if (given(1)) modifier ?: Modifier else Modifier
    val alignment = if (given(3) && contentAlignment != null) contentAlignment else Alignment.TopStart
    val name = if (given(4) && label != null) label else "AnimatedContent"
    val key = if (given(5) && contentKey != null) contentKey as (S) -> Any? else { state: S -> state }
    if (given(2) && transitionSpec != null) {
        androidx.compose.animation.AnimatedContent(
            targetState, mod, transitionSpec as AnimatedContentTransitionScope<S>.() -> ContentTransform, alignment, name, key, body,
        )
    } else {
        androidx.compose.animation.AnimatedContent(targetState, mod, contentAlignment = alignment, label = name, contentKey = key, content = body)
    }
}
