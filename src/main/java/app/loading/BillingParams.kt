package app.loading

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One request line of a view model (GalleryViewModel's eventChannel and commandChannel): [send]
 * runs a request and publishes what it gives in [state], the last one kept for new collectors and
 * [capacity] more buffered for slow ones; [status] tells whether a request is running (at first
 * [running]). A request that is not forced is dropped while another runs. [execute] runs a change
 * to what the requests read (the generated images' deletion), then the last request again.
 */
class BillingParams(capacity: Int, running: Boolean) {
    val status = MutableStateFlow(running)
    private val results = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = capacity)
    val state: SharedFlow<Any?> = results.asSharedFlow()

    private var lastRequest: (suspend () -> Any?)? = null

    suspend fun send(force: Boolean, request: suspend () -> Any?) {
        if (status.value && !force) return
        lastRequest = request
        status.value = true
        try {
            results.emit(request())
        } finally {
            status.value = false
        }
    }

    /**
     * Runs [change] on [items] (never dropped: a user's change is not a reload), then the line's
     * last request again, forced, so that [state] holds what it reads after the change.
     */
    suspend fun execute(items: List<*>, change: suspend () -> Any?) {
        status.value = true
        try {
            change()
        } finally {
            status.value = false
        }
        lastRequest?.let { send(true, it) }
    }
}
