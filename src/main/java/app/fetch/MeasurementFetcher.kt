/*
 * Turns each suspending MeasurementClient call into a ListenableFuture, so callers outside
 * coroutines can wait on or chain the result. Each method starts the call with async on
 * Dispatchers.Default and passes the Deferred to asListenableFuture. Each call builds its own
 * fresh CoroutineScope, so the calls share no job and none cancels another. async starts at once,
 * so the client call is already scheduled when the future is returned. The two UriFetcher
 * overrides map the default source to the API status query and a per-Uri source to trigger
 * registration.
 */
package app.fetch

import android.net.Uri
import android.view.InputEvent
import app.concurrent.asListenableFuture
import app.measurement.DeletionRequest
import app.measurement.MeasurementClient
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementFetcher(private val mMeasurementManager: MeasurementClient) : UriFetcher() {
    override fun getDefaultSource(): ListenableFuture<Any> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.getMeasurementApiStatus()
            }
        )
    }

    /**
     * The given Uri is passed to the client's registerTrigger, and the future completes with
     * whatever that call returns.
     */
    override fun getSourceForUri(trigger: Uri): ListenableFuture<Any> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerTrigger(trigger)
            }
        )
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Any> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.deleteRegistrations(deletionRequest)
            }
        )
    }

    /**
     * A null event is passed through unchanged to the client's registerSource.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Any> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerSource(attributionSource, event)
            }
        )
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Any> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerWebSource(request)
            }
        )
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Any> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerWebTrigger(request)
            }
        )
    }
}
