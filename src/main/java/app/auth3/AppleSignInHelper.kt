/*
 * Signs a user in to Firebase with the injected Apple OAuth provider and reports the outcome as a
 * Boolean instead of throwing. authenticate2 first awaits any sign-in already pending on the
 * FirebaseAuth instance. It launches a new provider flow through startAppleAuthentication2 only
 * when no pending result yields an AuthResult. Both methods await Firebase tasks through
 * UiHelpers.awaitTask and turn any exception into a logged false.
 */
package app.auth3

import android.app.Activity
import app.logging.Logger3
import app.dispatch2.UiHelpers
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

class AppleSignInHelper(
    private val firebaseAuth: FirebaseAuth,
    private val appleOAuthProvider: OAuthProvider
) {
    /**
     * Returns true once either a pending or a fresh sign-in completes. An exception while awaiting
     * the pending task is caught below and returns false, without falling back to a new sign-in.
     */
    suspend fun authenticate2(activity: Activity): Boolean {
        Logger3.instance.debug("authenticate()")

        return try {
            // A non-null pending task means an earlier provider flow on this FirebaseAuth instance
            // is still running, so it is awaited instead of starting a second one.
            val pendingResult = firebaseAuth.pendingAuthResult

            val result: AuthResult? =
                if (pendingResult == null) {
                    null
                } else {
                    UiHelpers.awaitTask(pendingResult, null)
                }

            if (result != null) {
                Logger3.instance.debug("authenticate(): pending result is not null")
                true
            } else {
                // Reached when nothing is pending and also when the pending task yields null; the
                // new flow's Boolean becomes the result.
                val authResult =
                    startAppleAuthentication2(activity)

                authResult
            }
        } catch (exception: Exception) {
            Logger3.instance.error(
                "authenticate(): failed to authenticate by apple, exception - $exception",
            )

            false
        }
    }

    /**
     * Opens the provider sign-in flow from the given activity and suspends until the Firebase task
     * finishes. The AuthResult is discarded, because only success or failure is reported.
     */
    suspend fun startAppleAuthentication2(
        activity: Activity,
    ): Boolean {
        Logger3.instance.debug("startAppleAuthentication()")

        return try {
            UiHelpers.awaitTask(
                firebaseAuth.startActivityForSignInWithProvider(
                    activity,
                    appleOAuthProvider,
                ),
                null,
            )

            Logger3.instance.debug("startAppleAuthentication(): successfully sign in by apple")

            true
        } catch (exception: Exception) {
            Logger3.instance.error(
                "startAppleAuthentication(): failed to start apple auth, exception - $exception",
            )

            false
        }
    }
}
