/*
 * Brings the backend subscription flag in line with Google Play. When billing is ready, it reads
 * the current purchases once and the profile, and pushes an update only if the two disagree. Every
 * exception is caught and logged, so callers never see a failure.
 */
package app.flow2

import app.billing.BillingClientWrapper
import logging.Logger
import app.mappers.toPurchase
import app.profile3.ProfileDataSources
import app.profile3.ProfileRepository
import app.profile3.UpdateProfileLambda
import app.purchases.PurchaseBackendInfo
import kotlinx.coroutines.flow.first

/**
 *  Class to define user subscription state.
 */
class SubscriptionStateChecker(
    private val profileRepository: ProfileRepository,
    private val profilePurchasesRepository: ProfileDataSources,
    private val billingClientWrapper: BillingClientWrapper,
) {

    // The JVM name that the decompiled continuation (LoadItemsContinuation) calls.
    @JvmName("checkSubscriptionState2")
    suspend fun checkSubscriptionState(forceNetworkLoading: Boolean) {
        // This catch also swallows the IllegalStateException thrown for a billing client that is
        // not ready, so that case ends in a log line only.
        try {
            Logger.instance.debug("checkSubscriptionState()")

            // Ready means a non-null client that reports isReady and is not still initializing.
            // Any exception here counts as not ready.
            val isInitialized = try {
                val billingClient = billingClientWrapper.billingClient
                //todo refactor to handle it differently for billing and the rest
                billingClient?.isReady == true && !billingClientWrapper.initializing
            } catch (e: Exception) {
                Logger.instance.error("Failed to solve isInitialized of billing client - $e")
                false
            }

            if (!isInitialized) {
                throw IllegalStateException("checkSubscriptionState(): Billing client is not ready to check subscription")
            }

            //TODO in case if GP has some problems try call in a cycle several times
            val purchases = billingClientWrapper.purchasesFlow.first()
            // Any purchase at all counts as a subscription, whatever its state.
            val hasSubscriptionOnGP = purchases.isNotEmpty()
            val hasSubscriptionOnBackend = profileRepository.getProfile(forceNetworkLoading).subscription.isActive

            Logger.instance.debug("checkSubscriptionState(): hasSubscriptionOnGP - $hasSubscriptionOnGP, hasSubscriptionOnBackend - $hasSubscriptionOnBackend")

            // If the backend says false and Play has purchases, the backend is set to true. If the
            // backend says true and Play has none, it is set to false. When both agree, nothing is
            // sent.
            if (!hasSubscriptionOnBackend && hasSubscriptionOnGP) {
                // When there are several purchases, only the first is sent.
                val subscriptionData = purchases.first().toPurchase()
                Logger.instance.info("checkSubscriptionState(): update on backend with true, subscriptionData - $subscriptionData")
                profilePurchasesRepository.fetch(
                    UpdateProfileLambda(
                        profilePurchasesRepository,
                        isSubscriptionEnabled = true,
                        purchase = subscriptionData,
                    )
                )
            }

            if (hasSubscriptionOnBackend && !hasSubscriptionOnGP) {
                Logger.instance.info("checkSubscriptionState(): update on backend with false")

                profilePurchasesRepository.fetch(
                    UpdateProfileLambda(
                        profilePurchasesRepository,
                        isSubscriptionEnabled = false,
                        purchase = PurchaseBackendInfo.empty,
                    )
                )
            }
        } catch (e: Exception) {
            Logger.instance.error("checkSubscriptionState(): Failed to solve subscription state - $e")
        }
    }
}
