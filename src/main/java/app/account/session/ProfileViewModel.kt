/*
 * Drives a profile screen. It loads the name and avatar into profileState, signs the user out or
 * deletes the account, and keeps subscriptionState in step with billing data. Each action runs in
 * viewModelScope and writes a UiState into a state flow. Sign-out and deletion also emit their
 * final state into an event buffer. The init block re-derives the subscription state whenever
 * billing, purchase or profile data changes.
 */
package app.account.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.analytics.flush.createSuspendBuffer
import app.auth2.AuthRepository
import app.billing.BillingClientWrapper
import app.billing.purchasesLoader
import app.config2.ConfigRepository
import app.data.updateSubscriptionState
import app.error.DefaultPolicy
import app.error.ErrorUiState
import app.error.OptionalUiState as UiState
import app.error.UiSuccessState
import app.ui.screen.toErrorUiState
import app.flow2.FakeSubscriptionManager
import app.logging.Logger3
import app.profile3.ProfileRepository
import app.profile.AccountInfo as ProfileInfo
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository,
    private val authRepository: AuthRepository,
    billingClientWrapper: BillingClientWrapper,
    private val subscribedUserChecker: FakeSubscriptionManager,
) : ViewModel() {
    /**
     * fetchProfile and refreshProfile write null here before or while loading, then a success or
     * error state.
     */
    val profileState = createConflatedStateFlow<UiState<ProfileInfo>>()
    /**
     * The View properties refer to the same flow instances, so writes through either
     * are seen by both.
     */
    val profileStateView = profileState
    val accountState = createConflatedStateFlow<UiState<Unit>>()
    val accountStateView = accountState
    val accountEvents = createSuspendBuffer<UiState<Unit>>()
    /**
     * This is the same buffer instance as accountEvents, so emits to either reach the same
     * collectors.
     */
    val accountStateReadOnly = accountEvents
    val deleteState = createConflatedStateFlow<UiState<Unit>>()
    val deleteStateView = deleteState
    val deleteEvents = createSuspendBuffer<UiState<Unit>>()
    val deleteEventsView = deleteEvents

    // Only the first profile load clears the shown profile
    private var started = false

    /**
     * This is null while the subscription is inactive. Otherwise updateSubscriptionState writes
     * it, since it receives this flow itself.
     */
    val subscriptionState = MutableStateFlow<Any?>(null)

    val billingStatus =
        billingClientWrapper.purchasesLoader

    val purchaseFlow =
        billingClientWrapper.subscriptionProductsStore

    init {
        viewModelScope.launch {
            // combine runs the lambda once all three sources have emitted, then again on each
            // later emission. The profile flow's value is ignored and only acts as a trigger. The
            // empty collect() keeps this running until viewModelScope is cancelled.
            combine(
                billingStatus,
                purchaseFlow,
                subscribedUserChecker.getProfileFlow2()
            ) { subscriptions, purchases, _ ->
                try {
                    // When inactive, the profile and terms lookups are skipped entirely.
                    if (subscribedUserChecker.isSubscriptionInactive()) {
                        subscriptionState.value = null
                        return@combine
                    }
                    val profile =
                        profileRepository.getProfile2(false)
                    val tosVersion =
                        configRepository.getTosVersion(
                            false
                        )
                    updateSubscriptionState(
                        subscriptions,
                        purchases,
                        subscriptionState,
                        profile.subscription.isActive,
                        tosVersion
                    )
                } catch (e: Exception) {
                    // A failure is only logged, and subscriptionState keeps its previous value.
                    // The exception is caught inside the lambda, so later emissions are still
                    // processed.
                    Logger3.debug("Failed to receive new subscription item - $e")
                }
            }.collect()
        }
    }

    fun fetchProfile() = viewModelScope.launch {

        // On the first call the old state is cleared. On later calls the current profile stays
        // shown until the new result replaces it.
        if (!started) profileState.value = null

        try {
            val profile = profileRepository.getProfile2(
                false
            )
            profileState.value = UiSuccessState(
                ProfileInfo(
                    profile.name,
                    profile.avatar
                )
            )
        } catch (e: Exception) {
            Logger3.error(e)
            profileState.value = e.toErrorUiState(null)
        }
        // This is set after either success or failure, so a failed first load still ends the
        // clearing behaviour.
        started = true
    }

    fun refreshProfile() = viewModelScope.launch {
        // Unlike fetchProfile, this clears the shown profile on every call.
        profileState.value = null
        try {
            val profile =
                profileRepository.getProfile2(false)
            profileState.value = UiSuccessState(
                ProfileInfo(
                    profile.name,
                    profile.avatar
                )
            )
        } catch (e: Exception) {
            Logger3.error(e)
            profileState.value =
                e.toErrorUiState(null)
        }
    }

    fun signOut() = viewModelScope.launch {
        accountState.value = DefaultPolicy()
        try {
            Logger3.debug("signOut()")
            authRepository.auth.signOut()
            // A new anonymous session follows sign-out. If this step throws, the error state is
            // reported even though signOut already ran.
            authRepository.authorizeAnonymously()
            accountState.value = UiSuccessState(Unit)
        } catch (e: Exception) {
            Logger3.error(e)
            accountState.value =
                e.toErrorUiState(null)
        }
        // When an Exception is caught, the value emitted here is the success or error state set in
        // the try block. It is never the DefaultPolicy value set before it.
        accountEvents.emit(accountState.value)
    }

    fun deleteLogin() = viewModelScope.launch {

        try {
            deleteState.value = DefaultPolicy()
            // These steps run in order, and a failure at any one skips the remaining steps.
            authRepository.deleteUser()
            profileRepository.refreshProfile()
            authRepository.authorizeAnonymously()
            deleteState.value = UiSuccessState(Unit)
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            Logger3.warn("User need to relogin")
            deleteState.value = ErrorUiState(2131820901)
        } catch (e: Exception) {
            Logger3.warn("Exception - $e")
            deleteState.value = ErrorUiState(2131820893)
        }

        deleteEvents.emit(
            deleteState.value
        )
    }
}
