// The R8-renamed focus modifier facade: hands on to androidx.compose.ui.focus (focusRequester, onFocusChanged).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.focusRequester(requester) */
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** Modifier.onFocusChanged(onChanged) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onChanged: Function1<*, *>): Modifier = modifier.onFocusChanged(onChanged as (FocusState) -> Unit)
}
