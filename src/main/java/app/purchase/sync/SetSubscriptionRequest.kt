/*
 * Creates a subscription in one suspend call by posting the subscription data through the client
 * from api.cytaTra and returning the reply as a ProfileDTO.
 */
package app.purchase.sync

import app.beltevex.StableDiffusionApi
import app.purchases.SubscriptionCreateDataDTO
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import app.logging.Logger3
import profile.ProfileDTO

class SetSubscriptionRequest(
    private val subscription: SubscriptionCreateDataDTO,
    private val api: StableDiffusionApi,

    ) {

    suspend fun execute(): ProfileDTO {
        Logger3.log("setNewSubscription(): data - $subscription")

        val client = api.cytaTra.getClient()

        // Creating uses POST on this path, while updating uses PUT on the same path.
        val response = client.post("/self/purchases/subscriptions") {
            setBody(subscription)
        }

        return response.body()
    }
}
