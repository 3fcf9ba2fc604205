/*
 * Abstract back-press handler with a mutable enabled flag, a copy-on-write list of cancellables
 * and an optional change callback.
 */
package app.backpress

import java.util.concurrent.CopyOnWriteArrayList

abstract class OnBackPressedCallback(
    enabled: Boolean,
) {
    val cancellables = CopyOnWriteArrayList<Any>()

    var enabled: Boolean = enabled

    var enabledChangedCallback: kotlin.jvm.internal.o_2? = null

    public abstract fun handleOnBackPressed()
}
