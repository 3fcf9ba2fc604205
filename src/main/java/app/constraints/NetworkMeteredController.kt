/*
 * Limits the base controller to work specs that need a metered network. The inherited replace and
 * updateState methods use these two checks to register with the tracker and report specs.
 */
package app.constraints

import app.data.WorkSpec
import app.trackers.ConstraintTracker
import app.ui.util.Logger
import app.ui.util.NetworkType
import work.constraints.NetworkState

/**
 * A [ConstraintController] for tracking the [NetworkType.METERED] network type constraint.
 */
class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.networkType == NetworkType.METERED
    }
    /**
     * True holds the specs back. For example, connected but unmetered returns true.
     */
    override fun isConstraintMet(value: NetworkState): Boolean {
        return !value.connected || !value.metered
    }

    companion object {
        init {
            Logger.tagWithPrefix("NetworkMeteredCtrlr")
        }
    }
}
