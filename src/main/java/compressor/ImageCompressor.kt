package compressor

import android.net.Uri
import app.bootstrap.AppBootstrap
import app.image.compress.PerformanceOptions

/** The photo compressor: AppBootstrap, as the look creator has it. */
typealias ImageCompressor = AppBootstrap

/** Compresses the image into the cache directory under [name] (AppBootstrap.compressImage). */
suspend fun AppBootstrap.compress(name: String, uri: Uri, options: PerformanceOptions) =
    compressImage(name, uri, options)
