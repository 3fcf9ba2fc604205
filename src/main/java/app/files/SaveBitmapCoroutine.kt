package app.files

import android.graphics.Bitmap
import app.ui.util.drawWatermark

/**
 * When [shouldCopy] is set, copies the bitmap and passes the copy to [drawWatermark].
 */
class SaveBitmapCoroutine(
    private val bitmap: Bitmap?,
    private val shouldCopy: Boolean,
    private val imageSaver: ImageSaver
) {
    suspend operator fun invoke(
    ): Bitmap? {

        var path = bitmap

        // A null bitmap, or shouldCopy false, is returned unchanged.
        if (path != null && shouldCopy) {
            // Mutable copy, so the watermark never draws onto the caller's bitmap.
            path = path.copy(path.config!!, true)
            drawWatermark(imageSaver.context, path!!)
        }
        return path
    }
}
