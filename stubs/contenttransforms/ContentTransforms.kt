// Made-up name of androidx.compose.animation.AnimatedContentKt's togetherWith: an enter and an exit transition make one ContentTransform.
package contenttransforms

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object ContentTransforms {
    fun togetherWith(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
