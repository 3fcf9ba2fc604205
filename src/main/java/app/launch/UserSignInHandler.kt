package app.launch

import com.google.firebase.auth.FirebaseUser

internal class UserSignInHandler(
    private val repository: StartupViewModel,
) {
    suspend fun handle(user: FirebaseUser) {
        // Suspends until the view model's loadUserProfileAvatar call returns.
        repository.loadUserProfileAvatar()
    }
}
