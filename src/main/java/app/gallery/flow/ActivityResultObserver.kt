/*
 * Adapts a lifecycle to one of two jobs, picked by kind, with the untyped constructor values cast
 * on each event. For kind 0, every ON_START launches a storage permission check in the owner's
 * coroutine scope. For any other kind, it ties a keyed activity-result callback to the lifecycle.
 * On ON_START it registers the callback and delivers any stored results, ON_STOP drops the
 * registration, and ON_DESTROY unregisters the key from the holder.
 */
package app.gallery.flow

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsTracker
import app.flow5.SinglePermissionChecker
import app.ui.common.TypeConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityResultObserver(private val owner: Any?, private val key: Any?, private val callback: Any?, private val contract: Any?, private val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_START) {
                    // A wrong kind or mismatched value makes these casts throw ClassCastException;
                    // a new check is launched on every start, not only the first.
                    val permissionCheck = StoragePermissionCheck(
                        key as MutableState<Any?>,
                        callback as SinglePermissionChecker,
                        contract as AnalyticsTracker,
                    )
                    (owner as CoroutineScope).launch {
                        permissionCheck.run()
                    }
                }
            }
            else -> {
                val activityResultHolder = owner as ActivityResultHolder
                val requestKey = key as String
                val onResult = callback as ResultCallback
                val contract = this.contract as ActivityResultContract<*, *>

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Let's set the new request callback
                        activityResultHolder.registered[requestKey] = RegisteredContract(contract, onResult)

                        // Check if there was a pending result
                        val pendingResult = activityResultHolder.pendingResults

                        // containsKey is used rather than a null check, so a null stored under the
                        // key is still removed and passed to onResult.
                        if (pendingResult.containsKey(requestKey)) {
                            val pendingActivityResult = pendingResult.remove(requestKey)
                            onResult.onResult(pendingActivityResult)
                        }

                        // A result kept in saved state is parsed through the contract; if both an
                        // in-memory and a saved result exist, onResult runs twice during this
                        // ON_START.
                        val parsedPendingResult = TypeConverters.getParcelableCompat(
                            activityResultHolder.savedState,
                            requestKey
                        ) as ActivityResultData?
                        if (parsedPendingResult != null) {
                            // Removing the saved entry before delivery means a later ON_START does
                            // not deliver the same result again.
                            activityResultHolder.savedState.remove(requestKey)
                            onResult.onResult(
                                contract.parseResult(
                                    resultCode = parsedPendingResult.resultCode,
                                    intent = parsedPendingResult.data
                                )
                            )
                        }
                    }
                    // Only the callback is dropped here; full unregistration of the key waits for
                    // ON_DESTROY.
                    Lifecycle.Event.ON_STOP -> {
                        activityResultHolder.registered.remove(requestKey)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        activityResultHolder.unregister(requestKey)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}
