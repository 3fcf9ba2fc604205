/*
 * Updates the display name and photo of the signed-in, non-anonymous Firebase user and awaits the
 * Firebase task. A missing user throws IllegalArgumentException from requireNotNull, an anonymous
 * user throws IllegalStateException, and an update failure is logged and rethrown to the caller.
 */
package app.sync

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.tasks.await
import app.logging.Logger3

class ProfileUpdater(val firebaseAuth: FirebaseAuth) {
    suspend fun updateProfile(displayName: String?, photoUri: Uri?) {
        Logger3.instance.debug("updateProfile(): displayName - $displayName, photoUri - $photoUri")
        requireNotNull(firebaseAuth.currentUser)
        if (firebaseAuth.currentUser?.isAnonymous == true) {
            throw IllegalStateException("User should be not anonymous from updating profile info")
        }
        val builder = UserProfileChangeRequest.Builder()
        // Only non-null arguments are set on the builder, so a null argument adds nothing to the
        // request for that field.
        displayName?.let { builder.setDisplayName(displayName) }
        photoUri?.let { builder.setPhotoUri(photoUri) }
        val request = builder.build()
        try {
            firebaseAuth.currentUser?.let { it.updateProfile(request)?.await() }
        } catch (e: Exception) {
            Logger3.instance.error("updateProfile(): failed to update profile")
            throw e
        }
    }

    /** The update under the name the e-mail sign-in and the continuation call it by. */
    suspend fun updateProfile2(displayName: String?, photoUri: Uri?) =
        updateProfile(displayName, photoUri)
}
