// Stand-in for firebase-auth's FirebaseUser (not served): a user of the in-process FirebaseAuth.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    anonymous: Boolean,
) {
    @get:JvmName("isAnonymous")
    var isAnonymous: Boolean = anonymous
        private set
    var email: String? = null
        private set
    var displayName: String? = null
        private set
    var photoUrl: Uri? = null
        private set
    internal val signInMethods = mutableListOf<String>()
    private var tokenIssuedAt = 0L
    private var token = ""

    internal fun addCredential(credential: AuthCredential) {
        if (credential.signInMethod !in signInMethods) signInMethods.add(credential.signInMethod)
        credential.email?.let { email = it }
    }

    /**
     * The token is an unsigned JWT, as the service's ID token is in form: its claims name the user (user_id, sub), the
     * issue time and, when set, the user's name and email. It is renewed when forced, older than an hour, or after the
     * account changed (a link or a profile update gives the user a new token, as the service answers them). Callers on
     * other threads at the same moment wait for the token being made.
     */
    @Synchronized
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis()
        if (forceRefresh || now - tokenIssuedAt > 3_600_000L) {
            tokenIssuedAt = now
            val claims = buildJsonObject {
                put("user_id", uid)
                put("sub", uid)
                put("iat", now / 1000)
                displayName?.let { put("name", it) }
                email?.let { put("email", it) }
            }
            val encoder = Base64.getUrlEncoder().withoutPadding()
            token = listOf("""{"alg":"none","typ":"JWT"}""", claims.toString()).joinToString(".", postfix = ".") {
                encoder.encodeToString(it.toByteArray())
            }
        }
        return Tasks.forResult(GetTokenResult(token, tokenIssuedAt))
    }

    /** Fails as the real one does when the credential already belongs to another account. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (!auth.verified(credential)) return Tasks.forException(auth.invalidLink(credential.email))
        if (!auth.link(this, credential)) {
            return Tasks.forException(FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."))
        }
        addCredential(credential)
        isAnonymous = false
        tokenIssuedAt = 0L
        auth.changeUser(this)
        return Tasks.forResult(AuthResult(this))
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void?> {
        request.displayName?.let { displayName = it }
        request.photoUri?.let { photoUrl = it }
        tokenIssuedAt = 0L
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        auth.forget(this)
        return Tasks.forResult(null)
    }
}
