/*
 * Saves and reads timestamps and a user id as strings through an async key-value dispatcher. Times
 * are written as local date-time text in the device's current zone and parsed back on read, so a
 * stored value carries no zone.
 */
package app.outfit3

import app.analytics.flush.awaitStringResult
import app.analytics.flush.awaitUnitResult
import app.dispatch3.CallbackDispatcher
import app.logging.Logger3.logger
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class AppPreferences(val dataStore: CallbackDispatcher, variant: Int) {
    suspend fun getLastSavedTime(key: String): LocalDateTime? {
        logger.debug("getLastSavedTime(): key - $key")
        val savedTime = dataStore.awaitStringResult(key)
        return savedTime?.let {
            try {
                // Text that doesn't parse gives null, the same as a missing key.
                it.toLocalDateTime()
            } catch (e: Exception) {
                logger.warn("Failed to convert saved time")
                null
            }
        }
    }

    suspend fun saveCurrentTime(key: String) {
        logger.debug("saveCurrentTime(): key - $key")
        val now = getCurrentTime()
        // The ISO text from toString() is the form that getLastSavedTime parses back.
        dataStore.awaitUnitResult(key, now.toString())
    }

    suspend fun matchesSavedUserUid(userUid: String): Boolean {
        // A missing value never equals the non-null argument, so the result is false.
        val savedUserUid = dataStore.awaitStringResult("SAVED_USER_UID_KEY")
        return savedUserUid == userUid
    }

    companion object {
        fun getCurrentTime(): LocalDateTime {
            logger.debug("getCurrentTime()")
            return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        }
    }
}
