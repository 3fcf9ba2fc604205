/*
 * Handles each signed-in Firebase user. If the uid matches the saved one, it returns without doing
 * anything. Otherwise it saves the new uid, resets the tabs slice's refresh time and restarts the
 * tabs collector.
 */
package app.outfits

import com.google.firebase.auth.FirebaseUser
import app.logging.Logger3
import app.outfit3.resetRefreshTime

class UserChangeRefreshListener(private val viewModel: LooksViewModel) {
    suspend operator fun invoke(firebaseUser: FirebaseUser) {
        val userSaverSlice = viewModel.userSaverSlice
        if (userSaverSlice.matchesSavedUserUid(firebaseUser.uid)) {
            return
        }
        Logger3.info("userChangeRefreshListener(): User changed - ${firebaseUser.uid}")
        userSaverSlice.saveUserUid(firebaseUser.uid)
        viewModel.tabsSlice.resetRefreshTime()
        viewModel.refreshTabs()
    }
}
