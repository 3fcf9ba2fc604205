package app.constraints

import app.data.WorkSpec
import app.session.SessionController
import app.trackers.ConstraintTracker
import app.trackers.TrackerTags
import app.ui.util.Logger
import work.constraints.ConstraintsListener
import work.constraints.WorkConstraintsTrackerTag

/**
 * A controller that tracks a specific constraint via a [ConstraintTracker].
 *
 * @param T The type of the value being tracked
 */
abstract class ConstraintController<T : Any?>(val tracker: ConstraintTracker<T>) {
    /**
     * matchingWorkSpecs and workSpecIds are cleared and rebuilt together in replace, so they stay
     * in the same order.
     */
    val matchingWorkSpecs = ArrayList<WorkSpec>()
    val workSpecIds = ArrayList<String>()
    var currentState: T? = null
    var callback: SessionController? = null

    /**
     * @param spec [WorkSpec] to determine if it should be tracked by this [ConstraintController].
     * @return `true` if the passed [WorkSpec] should be tracked by the
     * [ConstraintController]. `false` otherwise.
     */
    abstract fun matchesWorkSpec(spec: WorkSpec): Boolean

    /**
     * @param value The current value of the constraint being tracked.
     * @return `true` if `value` means that the constraint tracked by the
     * [ConstraintController] still holds the matching work specs back.
     */
    abstract fun isConstraintMet(value: T): Boolean

    /**
     * Replaces all the existing work specs that are tracked by this controller with `workSpecs`.
     *
     * @param workSpecs A list of work specs that can be tracked by this controller.
     */
    fun replace(workSpecs: Iterable<WorkSpec>) {
        matchingWorkSpecs.clear()
        workSpecIds.clear()
        for (spec in workSpecs) {
            if (matchesWorkSpec(spec)) {
                matchingWorkSpecs.add(spec)
            }
        }
        for (workSpec in matchingWorkSpecs) {
            workSpecIds.add(workSpec.id)
        }
        // With no matching specs the controller stops listening; otherwise it registers under the
        // tracker lock.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this)
        } else {
            synchronized(tracker.lock) {
                // add returns false if this controller is already registered, so a repeated
                // replace skips re-reading the state.
                if (tracker.listeners.add(this)) {
                    // Only the first listener reads the initial state and starts tracking; later
                    // listeners reuse the cached state.
                    if (tracker.listeners.size == 1) {
                        tracker._currentState = tracker.readState
                        Logger.get().debug(TrackerTags.TAG,"${tracker.javaClass.simpleName}: initial state = ${tracker._currentState}",)
                        tracker.startTracking()
                    }
                    @Suppress("UNCHECKED_CAST")
                    currentState = tracker._currentState as T
                    updateState(callback, currentState)
                }
            }
        }
        // Reports again with the current state; with no matching specs updateState returns at
        // once.
        updateState(callback, currentState)
    }


    /**
     * Does nothing without matching specs or a controller. A null value is reported as constraints
     * not met. When met, only specs the controller reports as not constrained are passed on.
     */
    fun updateState(controller: SessionController?, value: T?) {
        if (matchingWorkSpecs.isEmpty() || controller == null) return
        if (value == null || isConstraintMet(value)) {
            synchronized(controller.state) {
                (controller.delegate as ConstraintsListener?)?.onConstraintsNotMet(matchingWorkSpecs)
            }
        } else {
            synchronized(controller.state) {
                val unconstrained = matchingWorkSpecs.filter { controller.isNotConstrained(it.id) }
                for(item in unconstrained) Logger.get().debug(WorkConstraintsTrackerTag.tag, "Constraints met for $item")
                (controller.delegate as ConstraintsListener?)?.onConstraintsMet(unconstrained)
            }
        }
    }
}
