// Obfuscated datastore-preferences names: g_2 is the real Preferences (a = asMap); h_2 is the update that Preferences' edit hands to updateData.
package r2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

typealias g_2 = Preferences

fun Preferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** The edit update: a mutable copy of the stored preferences, changed by [transform]. */
@Suppress("UNUSED_PARAMETER")
fun h_2(transform: suspend (MutablePreferences) -> Unit, completion: Continuation<*>?): suspend (Preferences) -> Preferences =
    { preferences -> preferences.toMutablePreferences().apply { transform(this) } }
