package app.datastore

import androidx.datastore.core.CorruptionException

/**
 * Told when a DataStore file cannot be read: returns the value to store instead, or throws to
 * hand the corruption on to the reader.
 */
interface CorruptionCallback {
    fun handleCorruption(ex: CorruptionException): Any?
}
