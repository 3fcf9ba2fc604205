// DataStore<Preferences> under its obfuscated name; its members a and b are the real updateData and data.
package m2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

typealias h_2 = DataStore<Preferences>

/** updateData: the transform's result is stored and returned. */
suspend fun DataStore<Preferences>.a(transform: suspend (Preferences) -> Preferences): Preferences = updateData(transform)

/** data: the stored preferences as a flow. */
fun DataStore<Preferences>.b(): Flow<Preferences> = data
