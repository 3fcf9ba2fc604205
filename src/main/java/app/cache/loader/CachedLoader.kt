/*
 * Chooses between a remote loader and a local loader by the age of a timestamp kept per key in the
 * preferences store. loadWithFallback asks isTimeLimitPassed whether the limit has elapsed. It
 * loads from remote when the limit has passed or an update is forced, and from local otherwise,
 * falling back to the other source on an exception. A successful remote load runs onAfterUpdate
 * and then saves the current time, so later calls within the limit read local data.
 */
package app.cache.loader

import base.PlatformClient
import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import app.outfit3.AppPreferences as LocalCache

abstract class CachedLoader(
    val cacheKey: String,
    val timeSaver: LocalCache,
) : PlatformClient() {

    /**
     * Returns null when no time was saved for the key. Otherwise it returns whether the time since
     * the saved value strictly exceeds timeLimit, with both times converted to instants in the
     * system default zone.
     */
    suspend fun isTimeLimitPassed(key: String, timeLimit: Duration): Boolean? {
        og.d_2.a.a("isPassedTimeLimit($key): delay - $timeLimit")
        val lastSavedRef = timeSaver.getLastSavedTime(key)
        if (lastSavedRef == null) return null else {
            val lastSavedInstant: Instant = lastSavedRef.toInstant(TimeZone.currentSystemDefault())
            val currentTimeInstant: Instant = LocalCache.getCurrentTime().toInstant(TimeZone.currentSystemDefault())
            return currentTimeInstant - lastSavedInstant > timeLimit
        }
    }

    suspend fun loadWithFallback(
        timeLimit: Duration, timeSaveKey: String, forceUpdate: Boolean,
        loadRemote: suspend (forceUpdate: Boolean) -> Any,
        loadLocal: suspend () -> Any?,
        onAfterUpdate: suspend (Any) -> Any
    ): Any {
        val logPrefix="updatableLoad($cacheKey, $timeSaveKey)"
        // The time is saved only after onAfterUpdate returns, so a failure in either step leaves
        // the old timestamp in place.
        suspend fun remoteFetch(forceUpdate: Boolean) = loadRemote(forceUpdate).also { result ->
            onAfterUpdate(result)
            timeSaver.saveCurrentTime(timeSaveKey)
        }
        suspend fun localFetch(): Any {
            return loadLocal()
                ?: throw IllegalStateException("$logPrefix: Failed to get local data")
        }

        // A missing timestamp (null) counts as expired, so the first load goes to remote.
        val timeHasPassed = isTimeLimitPassed(timeSaveKey, timeLimit) != false
        og.d_2.a.a("$logPrefix: timeHasPassed - $timeHasPassed, forceUpdate - $forceUpdate")
        if (timeHasPassed || forceUpdate) {
            try {
                og.d_2.a.a("$logPrefix: Load from remote")
                return remoteFetch(forceUpdate)
            } catch (e: Exception) { /*log exception*/
                og.d_2.a.c("$logPrefix: Failed to load data, exception - $e")
                return localFetch()
            }
        } else { //!timeHasPassed && !forceUpdate
            try {
                og.d_2.a.a("$logPrefix: Load from local")
                return localFetch()
            } catch (e: Exception) {
                // Local data is unavailable, so try a forced update from the backend.
                try {
                    og.d_2.a.a("$logPrefix: Failed to fetch data from local, try force update from backend - $e")
                    return remoteFetch(true)
                } catch (e2: Exception) { /*log exception*/
                    og.d_2.a.c("$logPrefix: Failed to load data, exception - $e2")
                    // If the forced remote fetch also fails, local is read once more, and any
                    // failure from that read reaches the caller.
                    return localFetch()
                }
            }
        }
    }
    companion object {
        @JvmStatic
        suspend fun updateWithSavedTime(
            owner: CachedLoader, timeLimit: Duration, forceUpdate: Boolean,
            loadRemote: suspend (forceUpdate: Boolean) -> Any,
            loadLocal: suspend () -> Any?,
            onAfterUpdate: suspend (Any) -> Any
        ): Any {
            // For example, cacheKey "news" gives the timestamp key "news_saved_time".
            return owner.loadWithFallback(
                timeLimit, timeSaveKey = "${owner.cacheKey}_saved_time", forceUpdate,
                loadRemote, loadLocal, onAfterUpdate
            )
        }
    }
}
