// The preferences DataStore's SharedPreferences migration function under the name the graph builds it
// by (binding 5): datastore-preferences' own (private) migrate lambda, which copies each shared
// preference that the store does not hold yet. Handed on to the library's lambda.
package async

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** The merged suspend lambda's migrate kind (2): arity 3 (view, data, continuation), no completion yet. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SuspendAction(arity: Int, completion: Continuation<*>?, kind: Int): suspend (SharedPreferencesView, Preferences) -> Preferences =
    Class.forName("androidx.datastore.preferences.SharedPreferencesMigrationKt").getDeclaredMethod("getMigrationFunction")
        .apply { isAccessible = true }
        .invoke(null) as suspend (SharedPreferencesView, Preferences) -> Preferences
