package Wb

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Remembered one-argument functions of the app's composables (an R8 group: [kind] picks the body). Kind 16: the
 * plan list's transition (ComposeHelpersKt.SubscriptionList's AnimatedContent): the new plans fade in as the old
 * fade out.
 */
class a_2(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        16 -> {
            value as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        else -> throw IllegalStateException("no function of kind $kind")
    }
}
