package transitions

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith

/** Transitions used when a caller gives none of its own. */
object AnimationDefaults {
    /** Compose's default for AnimatedContent: the new content fades and scales in as the old fades out. */
    val contentTransform: ContentTransform
        get() = (fadeIn(tween(220, delayMillis = 90)) + scaleIn(tween(220, delayMillis = 90), initialScale = 0.92f))
            .togetherWith(fadeOut(tween(90)))
}
