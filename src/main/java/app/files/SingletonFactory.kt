/*
 * Acts as a no-argument factory whose product depends on i: 0 builds a fresh IO coroutine scope
 * under a SupervisorJob, and any other value builds a Coil image loader. Each invoke creates a new
 * instance.
 */
package app.files

import com.google.firebase.storage.StorageReference
import firebase.storage.fetch.StorageFetcherFactory as StorageReferenceFetcherFactory
import keyers.StorageReferenceKeyer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Lazily creates either the [ImageSaver]'s coroutine scope (0) or its Coil image loader. */
class SingletonFactory(
    val saver: ImageSaver,
    val i: Int
    ) : () -> Any {

    override fun invoke(): Any {
        when(i) {
            0 -> {
                return CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }
            else -> {
                val context = saver.context
                // The context is read from the saver at call time, so it must be set before this
                // runs.
                return coil.ImageLoader.Builder(context).components {
                    // Registers a keyer and a fetcher factory for StorageReference so Coil can key
                    // and fetch Firebase storage references.
                    add(StorageReferenceKeyer(2), StorageReference::class.java)
                    add(StorageReferenceFetcherFactory(1), StorageReference::class.java)
                }.build()
            }
        }
    }
}
