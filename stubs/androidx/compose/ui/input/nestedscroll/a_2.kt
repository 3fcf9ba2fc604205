// The R8-renamed NestedScrollModifierKt: hands on to androidx.compose.ui.input.nestedscroll.nestedScroll.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.nestedScroll(connection, dispatcher) */
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
