/*
 * Wraps an Android Uri as an ImageSource, printed as Local(imageUri=...).
 */
package app.imagesource

import android.net.Uri

data class LocalImageSource(
    val imageUri: Uri,
) : ImageSource {
    override fun toString(): String = "Local(imageUri=$imageUri)"
}
