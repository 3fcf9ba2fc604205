package firebase

import android.content.Context
import app.data.FirebaseStore
import com.zentenix.fashion.core.repositories.firebasestore.api.exception.OpenInputStreamException
import upload.UploadableImage

/** Uploads the user's images to Firebase Storage through the app's FirebaseStore. */
class FirebaseStoreRepository(private val context: Context, private val firebaseStore: FirebaseStore) {
    /** Uploads each image under its name and returns their object paths, in the same order. */
    suspend fun uploadImages(images: List<UploadableImage>): List<String>? = images.map { image ->
        val inputStream = context.contentResolver.openInputStream(image.uri) ?: throw OpenInputStreamException()
        firebaseStore.read(image.name, inputStream)
    }
}
