package keyers

import coil.key.Keyer
import coil.request.Options
import com.google.firebase.storage.StorageReference

/**
 * The memory-cache key of a Firebase Storage reference that the image loader of SingletonFactory
 * loads: the object's path, the key StorageReferenceFetcher also stores its bytes under on disk
 * (so one object is one entry, however the reference was made). The loader registers kind 2.
 */
class StorageReferenceKeyer(
    private val kind: Int,
) : Keyer<StorageReference> {

    override fun key(data: StorageReference, options: Options): String = data.path
}
