package factories

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * The preferences DataStore's corruption handler's new data (binding 5, kind 26): a store file that
 * cannot be read is replaced by empty preferences.
 */
class DefaultValueFactory(val kind: Int) : (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences = emptyPreferences()
}
