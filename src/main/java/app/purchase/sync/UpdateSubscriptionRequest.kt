/*
 * Changes an existing subscription in one suspend call by sending the update data through the
 * client from api.cytaTra and returning the reply as a ProfileDTO.
 */
package app.purchase.sync

import app.beltevex.StableDiffusionApi
import app.purchases.SubscriptionUpdateDataDTO
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import app.logging.Logger3
import profile.ProfileDTO

class UpdateSubscriptionRequest(
    private val update: SubscriptionUpdateDataDTO,
    private val api: StableDiffusionApi,

    ) {

    suspend fun execute(): ProfileDTO {
        Logger3.log("updateSubscription(): data - $update")

        val client = api.cytaTra.getClient()

        // PUT on the path that creation POSTs to, so the HTTP method alone tells update from
        // create.
        val response = client.put("/self/purchases/subscriptions") {
            setBody(update)
        }

        return response.body()
    }
}
