// The preferences DataStore's SharedPreferences migration check under the names the graph uses
// (binding 5): MIGRATE_ALL_KEYS and datastore-preferences' own (private) should-run lambda over the
// keys to migrate. Handed on to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package prefsmigration

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

object MigrationKeys {
    /** SharedPreferencesMigration's MIGRATE_ALL_KEYS. */
    val allKeys: Set<String> get() = MIGRATE_ALL_KEYS
}

/** The library's should-run lambda for [keysToMigrate]; [completion] is the lambda's, null when it is built. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun KeyMigrationCheck(keysToMigrate: Set<String>, completion: Continuation<*>?): suspend (Preferences) -> Boolean =
    Class.forName("androidx.datastore.preferences.SharedPreferencesMigrationKt").getDeclaredMethod("getShouldRunMigration", Set::class.java)
        .apply { isAccessible = true }
        .invoke(null, keysToMigrate) as suspend (Preferences) -> Boolean
