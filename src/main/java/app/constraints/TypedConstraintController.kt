/*
 * One class covers several constraints by branching on type in both checks, so matching and value
 * reading stay in step.
 */
package app.constraints

import android.os.Build
import app.data.WorkSpec
import app.trackers.ConstraintTracker
import app.ui.util.NetworkType
import work.constraints.NetworkState

// `type` selects the constraint this controller tracks.
class TypedConstraintController(tracker: ConstraintTracker<Any>, val type: Int) :
    ConstraintController<Any>(tracker) {

    /**
     * Type 3 accepts TEMPORARILY_UNMETERED only on Android R or later. Any type outside 0 to 3
     * uses the charging flag.
     */
    override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        return when (type) {
            0 -> workSpec.constraints.batteryNotLow
            1 -> workSpec.constraints.storageNotLow
            2 -> workSpec.constraints.networkType == NetworkType.CONNECTED
            3 -> workSpec.constraints.networkType.let {
                (it == NetworkType.UNMETERED) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    (it == NetworkType.TEMPORARILY_UNMETERED))
            }
            else -> workSpec.constraints.charging
        }
    }

    /**
     * Casts per type: types 0, 1 and others need a Boolean, 2 and 3 a NetworkState. A mismatch
     * throws ClassCastException.
     */
    override fun isConstraintMet(value: Any) = when (type) {
        0 -> !(value as Boolean)
        1 -> !(value as Boolean)
        2 -> (value as NetworkState).let { !it.connected || !it.validated }
        3 -> (value as NetworkState).let { !it.connected || it.metered }
        else -> !(value as Boolean)
    }
}
