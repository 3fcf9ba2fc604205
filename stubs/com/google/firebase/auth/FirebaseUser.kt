// Stand-in for firebase-auth's FirebaseUser (not served): a user of the in-process FirebaseAuth.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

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

    internal fun addCredential(credential: AuthCredential) {
        if (credential.signInMethod !in signInMethods) signInMethods.add(credential.signInMethod)
        credential.email?.let { email = it }
    }

    /** The token names the user; it is renewed when forced or older than an hour. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis()
        if (forceRefresh || now - tokenIssuedAt > 3_600_000L) tokenIssuedAt = now
        return Tasks.forResult(GetTokenResult("$uid.$tokenIssuedAt", tokenIssuedAt))
    }

    /** Fails as the real one does when the credential already belongs to another account. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (!auth.verified(credential)) return Tasks.forException(auth.invalidLink(credential.email))
        if (!auth.link(this, credential)) {
            return Tasks.forException(FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."))
        }
        addCredential(credential)
        isAnonymous = false
        auth.changeUser(this)
        return Tasks.forResult(AuthResult(this))
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void?> {
        request.displayName?.let { displayName = it }
        request.photoUri?.let { photoUrl = it }
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        auth.forget(this)
        return Tasks.forResult(null)
    }
}
