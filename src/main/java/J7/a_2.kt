package J7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The app's lambdas over an action and a text field's state (an R8 group: [kind] picks the body). Kind 1:
 * AuthenticationByLinkScreen's Continue, the email field's text handed to the action.
 */
class a_2(val action: Function1<*, *>?, val field: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (action as Function1<Any?, *>?)?.invoke((field.value as TextFieldValue).text)
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }
}
