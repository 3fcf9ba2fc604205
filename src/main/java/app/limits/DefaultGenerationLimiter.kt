package app.limits

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The quota comes from the backend profile: `permissions.freeGenerations.nextAvailableGenerationTime`
 * is null while free generations are left, and otherwise the time the daily quota refreshes.
 * [nextAvailableGenerationTime] reads it (true forces a fresh profile); [dataStore] keeps the
 * refresh time the daily limits work has already told the user about.
 */
class DefaultGenerationLimiter(
    private val nextAvailableGenerationTime: suspend (forceUpdate: Boolean) -> Instant?,
    private val dataStore: DataStore<Preferences>,
) : GenerationLimiter {

    private suspend fun isQuotaAvailable(forceUpdate: Boolean): Boolean {
        val next = nextAvailableGenerationTime(forceUpdate) ?: return true
        return Clock.System.now() >= next
    }

    // A new generation is about to be started, so the profile is read afresh.
    override suspend fun isAllowed(): Boolean = isQuotaAvailable(forceUpdate = true)

    override suspend fun canGenerate(): Boolean = isQuotaAvailable(forceUpdate = true)

    // Polled every few seconds: the cached profile is enough.
    override suspend fun canGenerateMore(): Boolean = isQuotaAvailable(forceUpdate = false)

    override suspend fun tryToMarkGeneration(): Boolean {
        val next = nextAvailableGenerationTime(false) ?: return false
        val millis = next.toEpochMilliseconds()
        if (dataStore.data.first()[MARKED_REFRESH_TIME] == millis) return false
        dataStore.edit { it[MARKED_REFRESH_TIME] = millis }
        return true
    }

    companion object {
        private val MARKED_REFRESH_TIME = longPreferencesKey("GENERATION_LIMIT_MARKED_REFRESH_TIME")
    }
}
