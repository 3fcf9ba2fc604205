/*
 * Sends a subscription-create request for one purchase through the shared purchases API and
 * returns the profile DTO the request yields. It has the suspend () -> ProfileDTO type that
 * ProfileDataSources.fetch takes.
 */
package app.profile3

import profile.ProfileDTO
import app.purchase.sync.SetSubscriptionRequest
import app.purchases.PurchaseBackendInfo
import app.purchases.SubscriptionCreateDataDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearCacheLambda(
    private val repository: ProfileDataSources, private val request: PurchaseBackendInfo
) : suspend () -> ProfileDTO {

    override suspend fun invoke(): ProfileDTO {
        val api = repository.profilePurchasesRemoteDataSource
        val createData = SubscriptionCreateDataDTO(request)
        // The request executes on the IO dispatcher, so invoking from the main thread does not
        // block it.
        return withContext(Dispatchers.IO) { app.purchase.sync.SetSubscriptionRequest(createData, api).execute() }
    }
}
