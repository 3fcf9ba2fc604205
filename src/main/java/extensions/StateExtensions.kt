package extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.error.IdleState
import app.error.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** A screen request's state, idle until the request starts. */
fun mutableUiStateFlow(): MutableStateFlow<UiState> = MutableStateFlow(IdleState.instance)

/** The boolean stored under [key], or [default] when none is stored. */
suspend fun DataStore<Preferences>.readBoolean(key: String, default: Boolean): Boolean =
    data.first()[booleanPreferencesKey(key)] ?: default
