// datastore-preferences types under the names app.state3 gives them: each is the real type; a is a key's name.
package app.state3

import androidx.datastore.preferences.core.Preferences

typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences
typealias PreferencePair<T> = Preferences.Pair<T>
typealias e_2 = Preferences.Key<*>

val Preferences.Key<*>.a: String get() = name
