package app.image.model

import android.content.Context
import coil.request.ImageRequest
import com.google.firebase.storage.FirebaseStorage

/**
 * The image request for this image: its URL, or, when it has none, its object in Firebase
 * Storage (the app's image loaders fetch StorageReference data through their storage fetcher).
 * Callers add their own options and build it.
 */
fun Image2.toImageRequest(context: Context): ImageRequest.Builder =
    ImageRequest.Builder(context)
        .data(imageUrl ?: imageObjectPath?.let { FirebaseStorage.getInstance().reference.child(it) })
