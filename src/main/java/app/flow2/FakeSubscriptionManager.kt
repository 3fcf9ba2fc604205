/*
 * Keeps a local fake subscription switch that overrides the subscription state the app sees.
 * Setting or resetting it sends a subscription-enabled or -disabled update with an empty purchase
 * through the purchases data source, saves a flag in the dispatcher store, and emits into a state
 * flow. getProfileFlow joins the stored profile stream with that state flow and replaces
 * subscription.isActive whenever the state is not null. The state starts as null and is never
 * loaded from the saved flag, so a new instance passes profiles through unchanged until set or
 * reset runs.
 */
package app.flow2

import app.config2.ConfigRepository
import app.dispatch3.CallbackDispatcher
import logging.Logger
import app.userprofile.ProfileInfo
import app.analytics.flush.awaitBooleanResult as readBoolean
import app.analytics.flush.awaitUnitResult as writeValue
import app.profile3.ProfileDataSources
import app.profile3.ProfileRepository
import app.profile3.UpdateProfileLambda
import app.purchases.PurchaseBackendInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import app.profile2.getProfile
import app.profile2.profileDao
import kotlinx.coroutines.flow.map

public class FakeSubscriptionManager(
    private val dataStore: CallbackDispatcher,
    private val profileRepository: ProfileRepository,
    private val profilePurchasesRepository: ProfileDataSources,
    private val configRepository: ConfigRepository,
) {
    /**
     * Null means no override, and true or false forces isActive. It is written by set and reset
     * and read by the combine in getProfileFlow.
     */
    private val fakeSubscriptionState = MutableStateFlow<Boolean?>(null)

    // Lift to a one helper - возможно вынести в билинг через kotlin extensions ???
    suspend fun isSubscriptionInactive(): Boolean {
        val configModel = configRepository.getPurchaseConfiguration(false)
        // True when Google payments are turned off in the purchase configuration.
        return !configModel.googlePaymentsEnabled
    }

    suspend fun isFakeSubscriptionEnabled(): Boolean {
        // Gives false when the flag has never been written.
        return dataStore.readBoolean("IS_LOCAL_FAKE_SUBSCRIPTION_ENABLED", false)
    }

    suspend fun setFakeSubscription() {
        // If the saved flag is already true, nothing is sent or emitted, so after a restart with
        // the flag still true the state flow stays null.
        if (isFakeSubscriptionEnabled()) return
        Logger.instance.info("setFakeSubscription()")

        // The update runs first, so if fetch throws, the flag is not written and no state is
        // emitted.
        profilePurchasesRepository.fetch(
            UpdateProfileLambda(
                profilePurchasesRepository,
                isSubscriptionEnabled = true,
                purchase = PurchaseBackendInfo.empty,
            )
        )

        dataStore.writeValue("IS_LOCAL_FAKE_SUBSCRIPTION_ENABLED", true)
        fakeSubscriptionState.emit(true)
    }

    suspend fun resetFakeSubscription() {
        // Mirrors setFakeSubscription and does nothing unless the saved flag is true.
        if (isFakeSubscriptionEnabled().not()) return
        Logger.instance.info("resetFakeSubscription()")

        profilePurchasesRepository.fetch(
            UpdateProfileLambda(
                profilePurchasesRepository,
                isSubscriptionEnabled = false,
                purchase = PurchaseBackendInfo.empty,
            )
        )

        dataStore.writeValue("IS_LOCAL_FAKE_SUBSCRIPTION_ENABLED", false)
        // Emits false rather than null, so the profile keeps showing an inactive subscription here
        // instead of returning to the backend value.
        fakeSubscriptionState.emit(false)
    }

    fun getProfileFlow(): Flow<ProfileInfo> {
        Logger.instance.debug("getProfileFlow()")
        // The Room stream skips null rows and drops repeats of an equal profile. It then caches
        // each profile in cachedProfile before the override, so the cache holds the unmodified
        // backend state.
        val localDataSource = profileRepository.localDataSource
        Logger.instance.debug("getProfileFlow()")
        // Room query: SELECT * from profile LIMIT 1
        val profileRepositoryFlow = localDataSource.profileDao.getProfile()
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { profileRepository.cachedProfile = it }

        // The StateFlow already holds a value, so combine emits on the first profile. For example,
        // a profile with isActive = true and a state of false comes out with isActive = false.
        return combine(profileRepositoryFlow, fakeSubscriptionState) { info, isFake ->
            if (isFake != null) {
                val subscription = info.subscription.copy(isActive = isFake)
                info.copy(
                    subscription = subscription
                )
            } else {
                info
            }
        }.onEach { Logger.instance.debug("getProfileFlow(): $it") }
    }

    /** Whether the user's subscription is active, as getProfileFlow shows it (the fake switch included). */
    fun getProfileFlow2(): Flow<Boolean> = getProfileFlow().map { it.subscription.isActive }

    /** The same flow, under the name the launch view model reads it by. */
    @get:JvmName("profileFlow2")
    val profileFlow2: Flow<Boolean> get() = getProfileFlow2()

    /** setFakeSubscription under the name its suspended frame (SyncContinuation) resumes. */
    suspend fun setFakeSubscription2() = setFakeSubscription()

    /** resetFakeSubscription under the name the launch view model calls. */
    suspend fun resetFakeSubscription2() = resetFakeSubscription()
}
