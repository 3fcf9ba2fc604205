package app.update

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import updateclient.UpdateInfo

/**
 * Handles the update info that [InAppUpdateObserver] asks for. Mode 0 (start-up) launches the
 * flexible flow when an update is available and allows it. Mode 1 (resume) tells the observer's
 * listener about a downloaded update, and relaunches a flow that is still in progress with the
 * update type the observer last requested.
 */
internal class UpdateInfoCallback(
    private val observer: InAppUpdateObserver,
    private val mode: Int,
) : (UpdateInfo) -> Unit {

    override fun invoke(info: UpdateInfo) {
        if (mode == 0) {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                observer.startUpdateFlow(info, AppUpdateType.FLEXIBLE)
            }
        } else {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                observer.updateListener?.onUpdateComplete()
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                observer.startUpdateFlow(info, observer.resultCode)
            }
        }
    }
}
