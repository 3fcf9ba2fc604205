/*
 * Holds a mood status with start and end times. The shared default is built lazily on first access
 * and is OFF with both times zero.
 */
package app.ui5

import fashion.ui.model.ClearAction

class MoodState(
    val moodStatus: ClearAction,
    val startTime: Long,
    val endTime: Long
) {

    companion object {
        val defaultInstance by lazy {
            MoodState(
                moodStatus = ClearAction.OFF,
                startTime = 0,
                endTime = 0
            )
        }
    }
}
