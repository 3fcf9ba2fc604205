/*
 * On creation, starts a version check and an avatar load as separate coroutines in viewModelScope,
 * and watches the signed-in user stream. Each non-null user resets the fake subscription, and each
 * user after the first is also passed to UserSignInHandler. Each loader logs and swallows its own
 * exception, so its flow keeps its last value and the collecting coroutines keep running.
 * isSubscribed and tosAccepted come straight from the collaborators and are never written here.
 */
package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.compat.EntityWriter
import app.flow2.FakeSubscriptionManager
import app.logging.Logger3
import app.profile3.ProfileRepository
import app.session.SessionController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks the app version and loads the user's avatar when created.
 *
 * Exposes [isSubscribed], [appVersionActual], [tosAccepted] and [userAvatar].
 */
class StartupViewModel(
    authenticationRepository: AuthRepository,
    private val compatibilityRepository: EntityWriter,
    private val subscribedUserChecker: FakeSubscriptionManager,
    tosCheckHelper: SessionController,
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    /**
     * Starts true, so until the check finishes, or if it throws, the version counts as current.
     */
    val appVersionActual = MutableStateFlow(true)

    val isSubscribed = subscribedUserChecker.profileFlow2

    /**
     * tosCheckHelper is a constructor parameter, not a field, so this flow is the only reference
     * kept to it.
     */
    val tosAccepted = tosCheckHelper.state
    /**
     * Null until a profile load succeeds.
     */
    val userAvatar = MutableStateFlow<String?>(null)

    init {
        // Launched separately so that a slow or failing version check does not hold back the
        // avatar load.
        viewModelScope.launch { checkAppVersion() }
        viewModelScope.launch { loadUserProfileAvatar() }
        // Null emissions are dropped, so resetFakeSubscription runs once for every non-null user
        // state, including the first one.
        authenticationRepository.userState
            .filterNotNull()
            .onEach { resetFakeSubscription() }
            .launchIn(viewModelScope)
        // Each signed-in user's profile is loaded anew (the first commit's UserSignInHandler, which nothing ran).
        authenticationRepository.userState.filterNotNull().drop(1).onEach(UserSignInHandler(this)::handle).launchIn(viewModelScope)
    }

    /**
     * [appVersionActual] will contain result
     */
    internal suspend fun checkAppVersion() {
        try {
            // isAppVersionActual runs on the IO dispatcher, keeping it off the main-thread
            // dispatcher that viewModelScope uses.
            val isActual = withContext(Dispatchers.IO) {
                compatibilityRepository.isAppVersionActual()
            }
            Logger3.d("checkAppVersion isActual: $isActual")
            // emit on a MutableStateFlow does not suspend, and it replaces the value just as a
            // plain assignment would.
            appVersionActual.emit(isActual)
        } catch (e: Exception) {
            Logger3.e(e)
        }
    }

    /**
     * [userAvatar] will contain result
     */
    internal suspend fun loadUserProfileAvatar() {
        Logger3.d("loadUserProfileAvatar()")
        try {
            // Runs on the viewModelScope dispatcher, since no context switch is made here.
            userAvatar.value = profileRepository.getProfile2(true).avatar
        } catch (e: Exception) {
            Logger3.e(e)
        }
    }

    internal suspend fun resetFakeSubscription() {
        Logger3.d("resetFakeSubscription")
        try {
            // Catching here keeps an exception from escaping onEach, which would otherwise cancel
            // the userState collection for good.
            subscribedUserChecker.resetFakeSubscription2()
        } catch (e: Exception) {
            Logger3.e(e)
        }
    }


    // The static forms that the decompiled continuations (TosCheck-, TosLoad- and
    // TosSaveContinuation) re-enter.
    companion object {
        /**
         * Static forwarders take the view model as an explicit argument and call the matching
         * member.
         */
        @JvmStatic
        suspend fun checkAppVersion(viewModel: StartupViewModel) = viewModel.checkAppVersion()

        @JvmStatic
        suspend fun loadUserProfileAvatar(viewModel: StartupViewModel) = viewModel.loadUserProfileAvatar()

        @JvmStatic
        suspend fun resetFakeSubscription(viewModel: StartupViewModel) = viewModel.resetFakeSubscription()
    }
}
