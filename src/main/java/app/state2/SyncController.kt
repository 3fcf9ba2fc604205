package app.state2

import app.data.ShareManager
import app.files.ImageLoader
import app.files.ImageSaver
import imagestate.SaveStatus as TypeConverters
import imagestate.ShareState
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Closeable

/**
 * Owns a coroutine scope and the active loader; close releases both and then the saver.
 */
internal class SyncController(
    val shareManager: ShareManager,
    val saveManager: ImageSaver,
    coroutineDispatchers: SharedHelper,
) : Closeable {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * No share yet: the state a share ends in when cancelled (ShareState is IdleState only while a
     * share runs, which the share sheet shows as loading).
     */
    @JvmField val state = MutableStateFlow<ShareState>(ShareState.CancelledState)
    /**
     * Same flow instance as state, so writes through either name are seen by both.
     */
    val currentState = state

    @JvmField val status = MutableStateFlow(TypeConverters.IDLE)
    val statusView = status

    var activeJob: ImageLoader? = null

    /**
     * Cancels the scope before the separately held job, then closes the saver last.
     */
    override fun close() {
        scope.cancel()
        activeJob?.cancel()
        saveManager.close()
    }
}
