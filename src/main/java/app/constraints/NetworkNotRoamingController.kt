/*
 * Limits the base controller to work specs that need a network that is not roaming. The inherited
 * replace and updateState methods use these checks to manage tracking and callbacks.
 */
package app.constraints

import app.data.WorkSpec
import app.trackers.ConstraintTracker
import app.ui.util.Logger
import app.ui.util.NetworkType
import work.constraints.NetworkState

/**
 * Tracks the [NetworkType.NOT_ROAMING] network type constraint.
 */
class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING
    }
    /**
     * True holds the specs back. For example, connected while roaming (notRoaming false) returns
     * true.
     */
    override fun isConstraintMet(value: NetworkState): Boolean {
        return !value.connected || !value.notRoaming
    }

    companion object {
        init {
            Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
        }
    }
}
