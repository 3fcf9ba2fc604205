/*
 * Sends an add-bundle request, built from a cache key and purchase info, through the purchases API
 * on the IO dispatcher and returns the resulting profile DTO. Its type matches what
 * ProfileDataSources.fetch runs before it converts and stores the result.
 */
package app.profile3

import profile.ProfileDTO
import app.purchase.sync.AddNewBundleRequest
import app.purchases.BundleDataDTO
import app.purchases.PurchaseBackendInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPageLambda(
    private val repository: ProfileDataSources,
    private val cacheKey: String,
    private val request: PurchaseBackendInfo
) : suspend () -> ProfileDTO {

    override suspend fun invoke(): ProfileDTO {
        val api = repository.profilePurchasesRemoteDataSource
        val bundleData = BundleDataDTO(cacheKey, request)
        return withContext(Dispatchers.IO) { app.purchase.sync.AddNewBundleRequest(bundleData, api).execute() }
    }
}
