/*
 * Records a bundle purchase in one suspend call by posting the bundle to the server through the
 * client from api.cytaTra and reading the reply into a ProfileDTO.
 */
package app.purchase.sync

import app.beltevex.StableDiffusionApi
import app.purchases.BundleDataDTO
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import app.logging.Logger3
import profile.ProfileDTO

class AddNewBundleRequest(
    private val bundle: BundleDataDTO,
    private val api: StableDiffusionApi,

    ) {

    suspend fun execute(): ProfileDTO {
        Logger3.log("addNewBundle(): data - $bundle")
        val client = api.cytaTra.getClient()
        val response = client.post("/self/purchases/items") {
            setBody(bundle)
        }

        // The reply body is converted to ProfileDTO by the client's content handling.
        return response.body()
    }
}
