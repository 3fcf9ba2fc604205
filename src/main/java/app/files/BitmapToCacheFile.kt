/*
 * Writes a copy of a bitmap as a PNG into the app's cache directory and returns a FileProvider
 * content URI for it, or null on an IOException. The watermark is drawn on the copy only when
 * saveToGallery is set. The Context comes from the shared ImageLoader.
 */
package app.files

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.ui.util.drawWatermark
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapToCacheFile(
    private val bitmap: Bitmap,
    private val saveToGallery: Boolean,
    private val sharer: ImageLoader
) {
    fun createCacheFile(): Uri? {
        // Drawing on a mutable copy leaves the caller's bitmap untouched. A bitmap with a null
        // config throws here.
        val mutableBitmap = bitmap.copy(bitmap.config!!, true)
        val context: Context = sharer.context
        if (saveToGallery) {
            drawWatermark(context, mutableBitmap)
        }

        return try {
            // The timestamp in the name stops successive shares from overwriting each other,
            // unless two land in the same millisecond.
            val file = File(
                context.cacheDir,
                "result_image_share_${System.currentTimeMillis()}.png"
            )
            val output = FileOutputStream(file)
            mutableBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            output.close()
            // The authority must match a declared provider, or getUriForFile throws
            // IllegalArgumentException, which this catch does not handle.
            FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        } catch (e: IOException) {
            Timber.d(e)
            null
        }
    }
}
