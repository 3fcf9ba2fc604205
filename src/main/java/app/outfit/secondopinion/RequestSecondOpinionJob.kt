/*
 * Asks for a second opinion on one outfit. It uses the same path as fetchSecondOpinion, but sends
 * a PUT instead of a GET, and decodes the response body as SecondOpinionDTO.
 */
package app.outfit.secondopinion

import app.logging.Logger3
import app.beltevex.StableDiffusionApi
import calendar.remote.SecondOpinionDTO
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

suspend fun requestSecondOpinion(
    outfitId: String,
    apiHolder: StableDiffusionApi,
): SecondOpinionDTO {
    Logger3.d("requestSecondOpinion(): outfitId - $outfitId")

    val api = apiHolder.cytaTra.getApi()
    return api.request("/outfits/$outfitId/second_opinion") {
        method = HttpMethod.Put
    }.body()
}
