package firebase.storage.fetch

import app.image2.ImageLoader
import coil.fetch.Fetcher
import com.google.firebase.storage.StorageReference
import request.FetchContext

/**
 * The app's fetcher factory for Firebase Storage references (kinds 0 and 1, moved here from
 * StorageFetcherFactory.kt, where R8 had merged them with coil's own URI, bitmap, buffer, drawable
 * and file fetchers: that file's class is now LibraryStorageFetcherFactory, left out). Both kinds
 * fetch through the loader's disk cache; another kind declines the data. The reference type
 * is given here, as the loader registers the factory for StorageReference.
 */
class StorageFetcherFactory(
    val type: Int,
) : Fetcher.Factory<StorageReference> {

    override fun create(
        data: StorageReference,
        options: FetchContext,
        imageLoader: ImageLoader
    ): Fetcher? {
        return when (type) {
            0 -> StorageReferenceFetcher(
                data as StorageReference,
                options,
                imageLoader.diskCache,
                0,
            )
            1 -> StorageReferenceFetcher(
                data as StorageReference,
                options,
                imageLoader.diskCache,
                1,
            )
            else -> null
        }
    }
}
