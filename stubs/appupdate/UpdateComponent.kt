// Play Core's process-wide update component under a made-up name: provides one update manager made by AppUpdateManagerFactory.
package appupdate

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import updateclient.UpdateClient

class UpdateComponent(val module: UpdateContextModule) {

    val managerProvider = ManagerProvider(module)

    class ManagerProvider(private val module: UpdateContextModule) {
        private var manager: UpdateClient? = null

        @Synchronized
        fun provide(): UpdateClient =
            manager ?: UpdateClient(AppUpdateManagerFactory.create(module.context)).also { manager = it }
    }
}
