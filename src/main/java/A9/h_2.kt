package A9

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Remembered one-argument callbacks of the app's composables (an R8 group: [kind] picks the body, [receiver] is what it
 * captured). Kind 2: the prompt field's focus change, which shows the keyboard when the field gains the focus.
 * Kind 25: the generation results' paywall opener, which opens the paywall from the origin it is handed through the
 * screen's navigator.
 */
class h_2(val receiver: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> if ((value as FocusState).isFocused) (receiver as SoftwareKeyboardController?)?.show()
            25 -> app.helpers.AppHelpers.bindOrigin(receiver as app.events.TapEvent, value as analytics.events.TryOnMode)
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
