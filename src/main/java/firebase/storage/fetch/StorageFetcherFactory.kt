/*
 * Picks a fetcher by the type code fixed at construction. Each code casts data to one class and
 * builds a UriFetcher, ImageDataFetcher or FileFetcher with a mode number. The three Uri branches
 * return null when the Uri fails the storage check or its scheme does not match.
 */
package firebase.storage.fetch

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.image2.ImageLoader
import com.google.firebase.storage.StorageReference
import fetch.Factory
import coil.fetch.Fetcher
import fetch.FileFetcher
import fetch.ImageDataFetcher
import app.fetch.UriFetcher
import java.io.File
import java.nio.ByteBuffer
import request.FetchContext
import uri.UriUtils

class LibraryStorageFetcherFactory(
    val type: Int,
) : Factory {

    override fun create(
        data: Any,
        options: FetchContext,
        imageLoader: ImageLoader
    ): Fetcher? {
        // Data must already be of the class that type expects, or the cast throws
        // ClassCastException instead of returning null.
        return when (type) {
            2 -> {
                val storageUri = data as Uri
                if (!UriUtils.isStorageUri(storageUri)) return null
                UriFetcher(storageUri, options, 0)
            }
            // Bitmap, ByteBuffer and Drawable share ImageDataFetcher and differ only in the mode
            // 0, 1 or 2.
            3 -> ImageDataFetcher(data as Bitmap, options, 0)
            4 -> ImageDataFetcher(data as ByteBuffer, options, 1)
            5 -> {
                val contentUri = data as Uri
                if (contentUri.scheme != "content") return null
                UriFetcher(contentUri, options, 1)
            }
            6 -> ImageDataFetcher(data as Drawable, options, 2)
            7 -> FileFetcher(data as File)
            else -> {
                val resourceUri = data as Uri
                if (resourceUri.scheme != "android.resource") return null
                UriFetcher(resourceUri, options, 2)
            }
        }
    }
}
