/*
 * Observes a lifecycle and reacts to one event chosen by kind. With kind 0, ON_DESTROY unregisters
 * the stored callback from its registry. With any other kind, ON_CREATE gives the back-pressed
 * dispatcher the host's invoked-back dispatcher. The constructor values are cast according to
 * kind, so they must match it.
 */
package app.backhandler

import app.backpress.ActivityLauncher
import activity.BackInvokedApi
import activity.BackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleBackCallback(private val kind: Int, private val first: Any?, private val second: Any?) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val registry = first as CallbackRegistry
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.unregister(second as RegisteredCallback)
                }
            }

            else -> {
                val dispatcher = first as BackPressedDispatcher
                val host = second as ActivityLauncher
                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker = BackInvokedApi.dispatcherOf(host)
                    dispatcher.invokedDispatcher = invoker
                    // Pushes the current enabled state into the newly attached invoker so it
                    // starts in step with the callbacks already present.
                    dispatcher.updateCallbackState(dispatcher.hasEnabledCallbacks)
                }
            }
        }
    }

}
