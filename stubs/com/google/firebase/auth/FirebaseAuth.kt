// Stand-in for firebase-auth (not served by any registry): accounts kept in this process, no Google servers.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseAuth private constructor() {

    fun interface IdTokenListener {
        fun onIdTokenChanged(auth: FirebaseAuth)
    }

    private val listeners = mutableListOf<IdTokenListener>()
    private val accounts = mutableMapOf<String, FirebaseUser>()
    private val emailLinkCodes = mutableMapOf<String, String>()

    /** The mail this service would send: each address's last sign-in link, where the user reads it. */
    val mailbox: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    @get:JvmName("getCurrentUser")
    var currentUser: FirebaseUser? = null
        private set

    /** A sign-in started with a provider and not yet finished: none survives a restart here. */
    val pendingAuthResult: Task<AuthResult>? = null

    fun addIdTokenListener(listener: IdTokenListener) {
        synchronized(listeners) { listeners.add(listener) }
        listener.onIdTokenChanged(this)
    }

    internal fun changeUser(user: FirebaseUser?) {
        currentUser = user
        synchronized(listeners) { listeners.toList() }.forEach { it.onIdTokenChanged(this) }
    }

    fun signInAnonymously(): Task<AuthResult> {
        val user = FirebaseUser(this, UUID.randomUUID().toString(), true)
        changeUser(user)
        return Tasks.forResult(AuthResult(user))
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (!verified(credential)) return Tasks.forException(invalidLink(credential.email))
        val user = synchronized(accounts) {
            accounts.getOrPut(credential.accountKey()) { FirebaseUser(this, credential.uid(), false) }
        }
        user.addCredential(credential)
        changeUser(user)
        return Tasks.forResult(AuthResult(user))
    }

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> {
        val methods = synchronized(accounts) {
            accounts.values.filter { it.email == email }.flatMap { it.signInMethods }.distinct()
        }
        return Tasks.forResult(SignInMethodQueryResult(methods))
    }

    /**
     * No mail leaves this machine: the link is kept here and [isSignInWithEmailLink] knows it. As the service's link
     * does, it is the project's sign-in action page with the code and the continue URL that the app handed in.
     */
    fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings): Task<Void?> {
        val code = UUID.randomUUID().toString()
        synchronized(emailLinkCodes) { emailLinkCodes[code] = email }
        val project = runCatching { FirebaseApp.getInstance().options.projectId }.getOrNull() ?: "local"
        settings.lastLink = Uri.parse("https://$project.firebaseapp.com/__/auth/action").buildUpon()
            .appendQueryParameter("mode", "signIn").appendQueryParameter("oobCode", code)
            .appendQueryParameter("continueUrl", settings.url).build().toString()
        mailbox[email] = settings.lastLink!!
        return Tasks.forResult(null)
    }

    fun isSignInWithEmailLink(link: String): Boolean {
        val code = runCatching { Uri.parse(link).getQueryParameter("oobCode") }.getOrNull() ?: return false
        return synchronized(emailLinkCodes) { code in emailLinkCodes }
    }

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> {
        val result = signInWithCredential(EmailAuthProvider.getCredentialWithLink(email, link))
        // A link signs in once.
        if (result.isSuccessful) synchronized(emailLinkCodes) { emailLinkCodes.remove(Uri.parse(link).getQueryParameter("oobCode")) }
        return result
    }

    /** An email-link credential holds only when its link was sent here to that email; others cannot be checked offline. */
    internal fun verified(credential: AuthCredential): Boolean {
        if (credential.signInMethod != EmailAuthProvider.EMAIL_LINK_SIGN_IN_METHOD) return true
        val code = runCatching { Uri.parse(credential.secret).getQueryParameter("oobCode") }.getOrNull() ?: return false
        return synchronized(emailLinkCodes) { emailLinkCodes[code] == credential.email }
    }

    internal fun invalidLink(email: String?) =
        FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The email link is not valid for $email")

    /** Provider sign-in (Apple and the like) needs the provider's servers, which are not here. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "Sign-in with ${provider.providerId} is not available"))

    fun signOut() = changeUser(null)

    internal fun forget(user: FirebaseUser) {
        synchronized(accounts) { accounts.values.removeAll { it === user } }
        if (currentUser === user) changeUser(null)
    }

    /** Joins the credential to the user; false when it already belongs to another account. */
    internal fun link(user: FirebaseUser, credential: AuthCredential): Boolean = synchronized(accounts) {
        val owner = accounts.getOrPut(credential.accountKey()) { user }
        owner === user
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
