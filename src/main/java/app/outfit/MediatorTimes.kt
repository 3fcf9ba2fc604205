package app.outfit

import app.outfit3.AppPreferences
import kotlinx.datetime.LocalDateTime

/** The time saved under [timeKey] (AppPreferences.getLastSavedTime), as the paging mediator reads it. */
internal suspend fun AppPreferences.getSavedTime(timeKey: String): LocalDateTime? = getLastSavedTime(timeKey)

/** Saves the current time under [timeKey] (AppPreferences.saveCurrentTime), as the paging mediator names it. */
internal suspend fun AppPreferences.saveCurrentTime(timeKey: String) = saveCurrentTime(key = timeKey)

/** The current local time (AppPreferences.getCurrentTime). */
internal fun AppPreferences.currentDateTime(): LocalDateTime = AppPreferences.getCurrentTime()
