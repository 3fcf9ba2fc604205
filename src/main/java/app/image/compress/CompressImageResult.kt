package app.image.compress

import android.net.Uri

/** What compressing an image gave: the compressed copy in the cache directory, or an error. */
sealed class CompressImageResult {
    class Loaded(val uri: Uri, val fileName: String) : CompressImageResult()

    class Error : CompressImageResult()
}
