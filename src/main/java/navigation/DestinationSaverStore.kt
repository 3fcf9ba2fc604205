package navigation

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.dispatch3.CallbackDispatcher

/** The saver's preferences store, read through the preferences helpers (awaitBooleanResult). */
val DestinationSaver.store: CallbackDispatcher get() = CallbackDispatcher(dataStore)

/** Forgets that the destination [key] was passed. */
suspend fun DestinationSaver.remove(key: String) {
    dataStore.edit { it.remove(booleanPreferencesKey(key)) }
}
