/*
 * Signs in to Firebase with a Facebook access token, first trying to link that credential to the
 * current session. Returns true only when sign-in produces a user.
 */
package app.auth3

import app.sync.CredentialLinker
import com.google.firebase.Firebase
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.auth
import kotlinx.coroutines.tasks.await
import app.logging.Logger3

class FacebookAuthHelper(
  private val sessionHelper: CredentialLinker
) {

  suspend fun authenticateWithFacebook(token: String): Boolean {
    try {
      val firebaseCredential = FacebookAuthProvider.getCredential(token)
      sessionHelper.tryToLinkWithCredential2(firebaseCredential)

      val authResult = Firebase.auth.signInWithCredential(firebaseCredential).await()

      return if (authResult.user != null) {
        Logger3.info("authenticate(): complete")
        true
      } else {
        Logger3.info("authenticate(): user is null")
        false
      }
    } catch (e: Exception) {
      // Every exception is logged and turned into false, never rethrown, unlike the email-link
      // flow.
      Logger3.info("authenticate(): Failed to authenticate by facebook, exception - $e")
      return false
    }
  }
}
