/*
 * Marks one outfit's second opinion as read with a PUT to its second_opinion/was_read path. It
 * logs the id first and decodes the response body as SecondOpinionDTO.
 */
package app.outfit.secondopinion

import app.logging.Logger3
import app.beltevex.StableDiffusionApi
import calendar.remote.SecondOpinionDTO
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

suspend fun setSecondOpinionAsRead(
    outfitId: String,
    apiHolder: StableDiffusionApi,
): SecondOpinionDTO {
    Logger3.d("setSecondOpinionAsRead(): outfitId - $outfitId")

    val api = apiHolder.cytaTra.getApi()
    return api.request("/outfits/$outfitId/second_opinion/was_read") {
        method = HttpMethod.Put
    }.body()
}
