/*
 * Handles passwordless sign-in by email link through Firebase Auth. sendSignUpEmailLink3 mails a
 * link whose continue URL carries the email and an optional name, then saves that name in
 * preferences keyed by the email. When the app is opened from the link, receiveDynamicLink3
 * confirms it is a sign-in link and hands off to signInByEmailLink2. That method reads the email
 * and name back from the continue URL, tries to link the credential to the current session, then
 * signs in. For first-time email-link users, resolveUserName sets the profile name.
 */
package app.auth3

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dispatch3.CallbackDispatcher
import app.sync.CredentialLinker
import app.sync.ProfileUpdater
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.tasks.await
import app.logging.Logger3

class EmailLinkAuth(
  private val context: Context,
  private val firebaseAuth: FirebaseAuth,
  private val dynamicLinks: FirebaseDynamicLinks,
  private val profileHelper: ProfileUpdater,
  private val sessionHelper: CredentialLinker,
  private val dataStore: CallbackDispatcher
) {

  // True when the email has not signed in by email link yet
  suspend fun checkEmailByLinkAvailability2(email: String): Boolean {
    Logger3.info("checkEmailByLinkAvailability(): email - $email")

    try {
      val checkAvailabilityResult =
        firebaseAuth.fetchSignInMethodsForEmail(email).await().signInMethods
          ?: throw IllegalArgumentException("Required value was null.")

      // An email with no sign-in methods at all gives an empty list, so an unknown email also
      // counts as available.
      val isAvailable = !checkAvailabilityResult.contains(EmailAuthProvider.EMAIL_LINK_SIGN_IN_METHOD)

      return isAvailable
    } catch (e: Exception) {
      Logger3.error("checkEmailByLinkAvailability(): cannot receive sign in methods, exception - $e")
      throw e
    }
  }

  suspend fun receiveDynamicLink3(intent: Intent) {
    Logger3.info("receiveDynamicLink()")

    try {
      val uri = intent.data.toString()

      if (firebaseAuth.isSignInWithEmailLink(uri)) {
        Logger3.info("receiveDynamicLink(): receive sign in with email link")

        signInByEmailLink2(intent)
      }
    } catch (e: Exception) {
      Logger3.error("signup(): failed with exception - $e")
      throw e
    }
  }

  suspend fun sendSignUpEmailLink3(email: String, name: String?) {
    Logger3.info("sendSignUpEmailLink(): email - $email, name - $name")

    try {
      // A null name adds nothing to the URL. A present name is URL-encoded so it cannot break the
      // query, e.g. "A&B" becomes "&name=A%26B".
      val nameFieldValueDelimiter = name?.let { "&name=${Uri.encode(it)}" } ?: ""
      val builtUrl = "https://signin.example?email=${Uri.encode(email)}$nameFieldValueDelimiter"

      Logger3.info("sendSignUpEmailLink(): builtUrl - $builtUrl")

      val actionCodeSettings =
        ActionCodeSettings.newBuilder().apply {
          setUrl(builtUrl)
          setHandleCodeInApp(true)
          // Installs the app if needed, with no minimum version required.
          setAndroidPackageName(context.applicationContext.packageName, true, null)
        }.build()

      firebaseAuth.sendSignInLinkToEmail(email, actionCodeSettings).await()

      // The name is saved only after the send succeeds, under the same key format that
      // resolveUserName reads.
      if (name != null) {
        dataStore.insertPreferences(name) { mapOf("name_of_email_link_auth_$email" to it) }
      }
    } catch (e: Exception) {
      Logger3.error("signup(): failed with exception - $e")
      throw e
    }
  }

  suspend fun signInByEmailLink2(intent: Intent) {
    val pendingDynamicLink = dynamicLinks.getDynamicLink(intent).await()
    val deepLink = pendingDynamicLink?.link

    Logger3.info("signInByEmailLink(): received deeplink - $deepLink")

    if (deepLink == null) return

    val emailLink = intent.data.toString()
    // The email and name sit inside the continueUrl parameter nested in the deep link, not on the
    // deep link itself.
    val continueUrl = deepLink.getQueryParameter("continueUrl")
    val continueUri = Uri.parse(continueUrl)
    val email = continueUri.getQueryParameter("email")
    val name = continueUri.getQueryParameter("name")

    Logger3.info("signInByEmailLink(): received email - $email, name - $name")

    // Without an email no credential can be built, so the method returns quietly and does not
    // throw.
    if (email == null) return

    // This is checked before signing in, because sign-in adds the email-link method and would make
    // every user look like an existing one.
    val isNewUser = checkEmailByLinkAvailability2(email)

    val credential: AuthCredential = EmailAuthProvider.getCredentialWithLink(email, emailLink)
    // The same credential is linked first and then used to sign in.
    sessionHelper.tryToLinkWithCredential2(credential)

    firebaseAuth.signInWithEmailLink(email, emailLink).await()

    if (isNewUser) {
      resolveUserName(name, email)
    }
  }

  suspend fun resolveUserName(
    name: String?,
    email: String
  ) {
    val result = name ?: run {
      val currentKey = "name_of_email_link_auth_$email"
      val storedName = dataStore.readFilteredPreferences(listOf(currentKey)) { it } as Map<String, Any?>

      // When no name was saved, for example because the link was opened on another device, a fixed
      // default name is used.
      return@run (storedName.getOrDefault(currentKey, "Fashion User") as String)
    }

    profileHelper.updateProfile2(result, null)
  }
}
