// The composed factory of androidx.compose.foundation's scroll modifier (Modifier.horizontalScroll / verticalScroll)
// under its obfuscated name: f_2(state, reverseScrolling, flingBehavior, isScrollable, isVertical) hands on to the real modifier.
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class f_2(
    private val state: ScrollState,
    private val reverseScrolling: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val isScrollable: Boolean,
    private val isVertical: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (isVertical) {
            modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        } else {
            modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        }
}
