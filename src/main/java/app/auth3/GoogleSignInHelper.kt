/*
 * Runs Google one-tap sign-in and carries its result into Firebase Auth in two steps. First,
 * authenticate3 asks the one-tap client for a sign-in intent and launches it through the caller's
 * launcher. The caller then passes the intent returned to that launcher to
 * changeGoogleToFirebaseCredential2, which takes the Google ID token from it, builds a Firebase
 * credential, tries to link it and then signs in with it. Both methods catch every exception, log
 * it and return false instead of throwing.
 */
package app.auth3

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import logging.Logger
import app.sync.CredentialLinker
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

class GoogleSignInHelper(
    private val firebaseAuth: FirebaseAuth,
    private val oneTapClient: SignInClient,
    private val sessionHelper: CredentialLinker,
) {

    suspend fun authenticate3(
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ): Boolean {
        Logger.debug("authenticate()")
        try {
            val signInRequest = BeginSignInRequest.Builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .build()
                )
                .setAutoSelectEnabled(true)
                .build()
            // await suspends until the beginSignIn task completes, and a failed task throws into
            // the catch below.
            val result = oneTapClient.beginSignIn(signInRequest).await()
            // When no intent sender is present nothing is launched, so true means only that the
            // request did not throw.
            result?.pendingIntent?.intentSender?.let { intent ->
                launcher.launch(IntentSenderRequest.Builder(intent).build())
            }
            return true
        } catch (e: Exception) {
            Logger.error("authenticate(): error to authenticate by Google, exception - $e")
            return false
        }
    }

    suspend fun changeGoogleToFirebaseCredential2(intent: Intent): Boolean {
        Logger.debug("changeGoogleToFirebaseCredential()")
        try {
            val googleCredential = oneTapClient.getSignInCredentialFromIntent(intent)
            // Only the ID token is passed; the access-token argument is null.
            val authCredential =
                GoogleAuthProvider.getCredential(googleCredential.googleIdToken, null)
            sessionHelper.tryToLinkWithCredential(authCredential)
            // Sign-in runs after the link attempt, and if either throws the method returns false.
            firebaseAuth.signInWithCredential(authCredential).await()
            Logger.debug("changeGoogleToFirebaseCredential(): successful change credentials")
            return true
        } catch (e: Exception) {
            Logger.error("changeGoogleToFirebaseCredential(): error to change credentials, exception - $e")
            return false
        }
    }
}
