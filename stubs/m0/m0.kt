// SnapFlingBehavior under its obfuscated name: the library's own snapping fling behaviour (androidx.compose.foundation.gestures.snapping.snapFlingBehavior), built from the same three parts.
package m0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior

class g_2(
    snapLayoutInfoProvider: SnapLayoutInfoProvider,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    snapAnimationSpec: AnimationSpec<Float>,
) : TargetedFlingBehavior by snapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, snapAnimationSpec)
