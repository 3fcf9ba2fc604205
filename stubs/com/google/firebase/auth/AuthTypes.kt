// Stand-in for firebase-auth's credentials, results and providers (not served): data of the in-process FirebaseAuth.
package com.google.firebase.auth

import android.net.Uri
import java.util.UUID

/**
 * Credentials, results and builders for in-process sign-in. A credential's account key is its
 * provider plus its email, or else its token or link (a Google token t gives google.com:t). Its
 * uid is a name-based UUID of that key, so equal keys share a uid, unlike Firebase, whose server
 * assigns uids.
 */
open class AuthCredential internal constructor(
    val provider: String,
    val signInMethod: String,
    internal val secret: String,
    internal val email: String? = null,
) {
    internal fun accountKey(): String = "$provider:${email ?: secret}"
    internal fun uid(): String = UUID.nameUUIDFromBytes(accountKey().toByteArray()).toString()
}

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?, val issuedAtTimestamp: Long)

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthRecentLoginRequiredException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, PROVIDER_ID, idToken ?: accessToken.orEmpty())
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, PROVIDER_ID, accessToken)
}

object EmailAuthProvider {
    const val PROVIDER_ID = "password"
    const val EMAIL_LINK_SIGN_IN_METHOD = "emailLink"

    @JvmStatic
    fun getCredentialWithLink(email: String, emailLink: String): AuthCredential =
        AuthCredential(PROVIDER_ID, EMAIL_LINK_SIGN_IN_METHOD, emailLink, email)
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        fun build(): OAuthProvider = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}

class ActionCodeSettings private constructor(val url: String, val canHandleCodeInApp: Boolean, val androidPackageName: String?) {
    /** The last sign-in link made from these settings by sendSignInLinkToEmail. */
    var lastLink: String? = null
        internal set

    class Builder internal constructor() {
        private var url = ""
        private var handleCodeInApp = false
        private var packageName: String? = null

        fun setUrl(url: String): Builder = apply { this.url = url }
        fun setHandleCodeInApp(status: Boolean): Builder = apply { handleCodeInApp = status }
        /**
         * The install flag and minimum version are dropped here, while Firebase's builder keeps
         * them.
         */
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?): Builder =
            apply { this.packageName = packageName }
        fun build(): ActionCodeSettings = ActionCodeSettings(url, handleCodeInApp, packageName)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class UserProfileChangeRequest private constructor(val displayName: String?, val photoUri: Uri?) {
    class Builder {
        private var displayName: String? = null
        private var photoUri: Uri? = null

        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }
        fun setPhotoUri(photoUri: Uri?): Builder = apply { this.photoUri = photoUri }
        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName, photoUri)
    }
}
