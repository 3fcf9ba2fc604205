/*
 * Loads one outfit's second opinion with a GET to its second_opinion path, through the client from
 * apiHolder.cytaTra.getApi(). It logs the id first and decodes the response body as
 * SecondOpinionDTO.
 */
package app.outfit.secondopinion

import app.logging.Logger3
import app.beltevex.StableDiffusionApi
import calendar.remote.SecondOpinionDTO
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

suspend fun fetchSecondOpinion(
    outfitId: String,
    apiHolder: StableDiffusionApi,
): SecondOpinionDTO {
    Logger3.d("getSecondOpinion(): outfitId - $outfitId")

    val api = apiHolder.cytaTra.getApi()
    return api.request("/outfits/$outfitId/second_opinion") {
        method = HttpMethod.Get
    }.body()
}
