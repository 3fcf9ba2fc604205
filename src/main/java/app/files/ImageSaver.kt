package app.files

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.provider.MediaStore
import app.analytics.flush.AppUtils
import dispatchers.CoroutineDispatchers
import app.image.model.Image2
import app.logging.Logger3
import imagestate.SaveStatus
import app.image.model.toImageRequest
import app.ui.screens2.ScreenComposables
import coil.ImageLoader
import java.io.Closeable
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageSaver(
    val context: Context,
    private val coroutineDispatchers: CoroutineDispatchers,
) : Closeable {
    private val jobThread by lazy { CoroutineScope(coroutineDispatchers.io) }

    /** The saves' scope, under the name the generation view model's save launches on. */
    val ioScope: CoroutineScope get() = jobThread
    private val imageLoader by lazy { SingletonFactory(this, 1)() as ImageLoader }
    private val _saveState: MutableStateFlow<SaveStatus> = MutableStateFlow(SaveStatus.IDLE)

    /** The state of the last save, under the name the save jobs read it by. */
    val saveState: MutableStateFlow<SaveStatus> get() = _saveState

    fun saveImages(
        images: List<Image2>,
        shouldCopy: Boolean,
    ): MutableStateFlow<SaveStatus> {
        Logger3.debug("saveImage(): images - $images")
        // The images are saved together, the returned state going to LOADING, then to SUCCESS once
        // all are saved (LoadListCoroutine); this returns before any save finishes.
        jobThread.launch {
            LoadListCoroutine(this@ImageSaver, images, shouldCopy)(this)
        }
        return _saveState
    }

    private suspend fun saveImageToStorage(image: Image2, shouldCopy: Boolean) {
        Logger3.debug("saveImageToStorage(): image - $image")
        // A single image save does not publish its result to the state flow
        val updateSaveState = false
        var bitmap: Bitmap? = null
        try {
            // Hardware bitmaps are turned off so the decoded pixels can be drawn into a Bitmap and
            // then compressed or copied.
            val imageRequest = image.toImageRequest(context = context)
                .allowHardware(false)
                .build()
            val drawable = imageLoader.execute(imageRequest).drawable ?: return

            bitmap = ScreenComposables.drawableToBitmap(drawable)

            val resolver = context.contentResolver
            val contentValues = ContentValues()
            val filename = AppUtils.generateFileName()

            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            }

            // A null URI or null stream ends this image's save here without reaching the catch
            // block or changing the state.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: return
            val outputStream: OutputStream = resolver.openOutputStream(imageUri)
                ?: return

            outputStream.use {
                val imageBitmap = withContext(Dispatchers.IO) {
                    // With shouldCopy, a watermarked copy is compressed; otherwise the drawn
                    // bitmap itself is used.
                    SaveBitmapCoroutine(bitmap, shouldCopy, this@ImageSaver)()
                }
                imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                // The media scanner is notified so other apps can find the new entry.
                MediaScannerConnection.scanFile(context, arrayOf(imageUri.toString()), arrayOf("image/jpeg"), null)
                updateState(SaveStatus.SUCCESS, updateSaveState)
            }
        } catch (e: Exception) {
            Logger3.error(e)
            updateState(SaveStatus.ERROR, updateSaveState)
        }
    }

    /** Saves one image to the gallery, under the name the save jobs call it by. */
    suspend fun saveImage(image: Image2, shouldCopy: Boolean) = saveImageToStorage(image, shouldCopy)

    /**
     * The state is written only when the flag is true; here the flag is false for every image.
     */
    fun updateState(newState: SaveStatus, shouldCopy: Boolean) {
        if (shouldCopy)
            _saveState.value = newState
    }

    /**
     * Cancelling the scope stops queued saves, and later launches on it never run.
     */
    override fun close() {
        jobThread.cancel()
    }
}
