package navigation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Remembers which one-time destinations (such as "OnboardingDestination") the user has passed:
 * each is a boolean flag in the app's preferences, read back by the start-screen choice.
 */
class DestinationSaver(
    val dataStore: DataStore<Preferences>,
    dispatchers: CoroutineDispatchers,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /** Marks the destination [key] as passed; the write runs in the background. */
    fun setDestination(key: String) {
        scope.launch {
            dataStore.edit { it[booleanPreferencesKey(key)] = true }
        }
    }
}
