/*
 * Holds one log tag, built once from "WorkConstraintsTracker" and exposed as a static field.
 */
package work.constraints

import app.ui.util.LogTags

abstract class WorkConstraintsTrackerTag {
    companion object {
        @JvmField
        val tag: String = LogTags.tagWithPrefix("WorkConstraintsTracker")
    }
}
