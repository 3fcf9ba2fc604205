/*
 * Links the current anonymous Firebase user to another sign-in credential and awaits the Firebase
 * task as a suspend call. The result has three cases: true when the link finished, false when it
 * threw, and null when nobody is signed in or the user is not anonymous.
 */
package app.sync

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import app.logging.Logger3

class CredentialLinker(val firebaseAuth: FirebaseAuth) {
    suspend fun tryToLinkWithCredential(credential: AuthCredential): Boolean? {
        Logger3.instance.debug("tryToLinkWithCredential()")
        val user = firebaseAuth.currentUser
        if (user != null && user.isAnonymous) {
            Logger3.instance.debug("tryToLinkWithCredential(): Try to link anonymous user with non")
            try {
                // currentUser is read again here; if it has become null in the meantime, the call
                // is skipped and true is still returned.
                firebaseAuth.currentUser?.linkWithCredential(credential)?.await()
                Logger3.instance.debug("tryToLinkWithCredential(): successfully link accounts")
                return true
            } catch (e: Exception) {
                Logger3.instance.error("tryToLinkWithCredential(): failed to link accounts, exception - " + e)
                return false
            }
        } else {
            return null
        }
    }

    /** The linking under the name the sign-in helpers and the continuation call it by. */
    suspend fun tryToLinkWithCredential2(credential: AuthCredential): Boolean? =
        tryToLinkWithCredential(credential)
}
