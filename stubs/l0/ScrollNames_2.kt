// Compose foundation scrolling names under their obfuscated names: u0_2 is the real ScrollableState; c0_2 is the
// block that ScrollableState.scrollBy(value) hands to scroll(): it scrolls by the value and keeps what was consumed.
@file:Suppress("ClassName", "FunctionName")

package l0

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

typealias u0_2 = androidx.compose.foundation.gestures.ScrollableState

/** scrollBy's scroll block: consumed gets what scrollBy(value) used up. */
fun c0_2(consumed: Ref.FloatRef, value: Float, completion: Continuation<*>?): suspend ScrollScope.() -> Unit =
    { consumed.element = scrollBy(value) }
