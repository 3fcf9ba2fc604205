/*
 * Passes Firebase ID token changes on to AuthRepository: each callback copies the current user
 * into userState and, when there is a uid, launches DeviceRegistrationTask on the repository
 * scope, creating that scope on first use.
 */
package app.auth2

import app.logging.Logger3
import app.sync.AnalyticsHolder
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

class IdTokenChangeListener(
    val repository: AuthRepository,
    val analytics: AnalyticsHolder,
) : FirebaseAuth.IdTokenListener {
    override fun onIdTokenChanged(auth: FirebaseAuth) {
        repository.userState.value = auth.currentUser
        Logger3.instance.log("addIdTokenListener(): new uid - ${auth.currentUser?.uid}")
        auth.currentUser?.uid?.let {
            repository.scope.value.launch { DeviceRegistrationTask.run(analytics, it) }
        }
    }

}
