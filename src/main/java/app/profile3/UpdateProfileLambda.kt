/*
 * Sends a subscription-update request carrying an enabled flag and purchase info through the
 * purchases API on the IO dispatcher and returns the resulting profile DTO. Like the other request
 * lambdas, its type matches what ProfileDataSources.fetch runs.
 */
package app.profile3

import profile.ProfileDTO
import app.purchase.sync.UpdateSubscriptionRequest
import app.purchases.PurchaseBackendInfo
import app.purchases.SubscriptionUpdateDataDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateProfileLambda(
    private val repository: ProfileDataSources,
    private val isSubscriptionEnabled: Boolean,
    private val purchase: PurchaseBackendInfo
) : suspend () -> ProfileDTO {

    override suspend fun invoke(): ProfileDTO {
        val api = repository.profilePurchasesRemoteDataSource
        // isSubscriptionEnabled travels inside the update data; it does not decide whether the
        // request is sent.
        val updateData = SubscriptionUpdateDataDTO(isSubscriptionEnabled, purchase)
        // Any exception from execute propagates out of withContext to the caller of invoke.
        return withContext(Dispatchers.IO) { app.purchase.sync.UpdateSubscriptionRequest(updateData, api).execute() }
    }
}
