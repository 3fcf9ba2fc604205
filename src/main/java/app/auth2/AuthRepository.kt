/*
 * Wraps a FirebaseAuth instance to sign in anonymously on demand, hand out ID tokens and expose
 * the current user as a StateFlow. The init block registers an IdTokenChangeListener. That
 * listener writes each current user into userState and launches device registration on the lazily
 * created scope. So userFlow and isAnonymous follow Firebase's latest token change rather than
 * anything set in this class.
 */
package app.auth2

import app.auth3.AppleSignInHelper
import app.auth3.EmailLinkAuth
import app.auth3.FacebookAuthHelper
import app.auth3.GoogleSignInHelper
import app.coroutines.ScopeFactory
import app.logging.Logger3
import app.sync.AnalyticsHolder
import app.sync.ProfileUpdater
import app.util4.SharedHelper
import com.zentenix.fashion.core.repositories.firebase.api.UserNotAuthenticatedException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class AuthRepository(
    firebaseAuth: FirebaseAuth,
    val googleAuthenticator: GoogleSignInHelper,
    val appleAuthenticator: AppleSignInHelper,
    val emailAuthVariant: EmailLinkAuth,
    val facebookAuthHelper: FacebookAuthHelper,
    profileHelper: ProfileUpdater,
    analyticHelper: AnalyticsHolder,
    coroutineDispatchers: SharedHelper,
) {
    internal val auth = firebaseAuth
    private val tokenMutex = Mutex()
    private val authMutex = Mutex()
    internal val userState = MutableStateFlow<FirebaseUser?>(null)
    val userFlow = userState.asStateFlow()

    /** Lazily created coroutine scope. */
    internal val scope = lazy(ScopeFactory(coroutineDispatchers))

    init {
        auth.addIdTokenListener(IdTokenChangeListener(this, analyticHelper))
    }

    suspend fun authorizeAnonymously() {
        // Concurrent callers queue on authMutex, and currentUser is checked inside the lock, so
        // only the first caller signs in; later callers return once a user exists.
        authMutex.withLock {
            Logger3.instance.log("anonymouslyAuthorization()")
            if (auth.currentUser != null) return
            Logger3.instance.log("signIn anonymously")
            val anonymousAuthTask = auth.signInAnonymously()
            anonymousAuthTask.await()
        }

    }

    suspend fun deleteUser() {
        Logger3.instance.log("deleteUser()")
        auth.currentUser?.delete()?.await()
    }

    suspend fun getToken(): String = tokenMutex.withLock {
        Logger3.instance.log("getToken")
        // If there is no cached user - authorize anonymously
        if (auth.currentUser == null) authorizeAnonymously()

        // false asks Firebase for the cached token unless it has expired; a null user or token,
        // even after the anonymous sign-in, ends in UserNotAuthenticatedException.
        auth.currentUser?.getIdToken(false)?.await()?.token
            ?: throw UserNotAuthenticatedException()
    }

    fun isAnonymous(): Boolean = userState.value?.isAnonymous == true


}
