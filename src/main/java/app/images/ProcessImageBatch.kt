package app.images

import android.net.Uri
import app.deletion.DeletePhotosError
import app.deletion.DeletePhotosSuccess

class ProcessImageBatch(
    private val processor: SaveGeneratedImages,
    private val batch: List<Uri>,
) {
    suspend fun invoke(): Any {
        // Errors become a DeletePhotosError result rather than being thrown, so each batch yields
        // a value.
        return try {
            processor.invoke(batch)
            DeletePhotosSuccess(batch)
        } catch (e: Exception) {
            DeletePhotosError(e)
        }
    }
}
