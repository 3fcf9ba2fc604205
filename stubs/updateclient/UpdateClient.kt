// Play Core's update manager under a made-up name: hands on to the real AppUpdateManager and keeps the install-state listener registry.
package updateclient

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class UpdateClient(val manager: AppUpdateManager) {

    val registry = ListenerRegistry(manager)

    fun appUpdateInfoTask(): Task<UpdateInfo> = manager.appUpdateInfo
}

/**
 * Callers add and remove listeners under the registry's lock and then call [onListenersChanged],
 * which attaches the registry to the Play manager while it has listeners and detaches it when the
 * last one leaves. Each install state the manager reports goes to every listener.
 */
class ListenerRegistry(private val manager: AppUpdateManager) : InstallStateUpdatedListener {

    val logger = RegistryLogger("AppUpdateListenerRegistry")

    val listeners: MutableSet<InstallStateUpdatedListener> = HashSet()

    private var attached = false

    @Synchronized
    fun onListenersChanged() {
        if (listeners.isNotEmpty() && !attached) {
            manager.registerListener(this)
            attached = true
        } else if (listeners.isEmpty() && attached) {
            manager.unregisterListener(this)
            attached = false
        }
    }

    override fun onStateUpdate(state: InstallState) {
        val current = synchronized(this) { listeners.toList() }
        current.forEach { it.onStateUpdate(state) }
    }
}

class RegistryLogger(private val tag: String) {
    fun log(message: String) {
        Log.i(tag, message)
    }
}
