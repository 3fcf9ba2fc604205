/*
 * Posts with no body to an outfit's style_tips path and decodes the reply as StylingIdeasDTO,
 * while getStyleTips reads the same path by GET.
 */
package app.outfit.tips

import app.beltevex.StableDiffusionApi
import io.ktor.client.call.body
import io.ktor.client.request.post
import logging.AppLog
import calendar.remote.StylingIdeasDTO

internal suspend fun StableDiffusionApi.requestStyleTips(outfitId: String): StylingIdeasDTO {
    AppLog.d("requestStyleTips(): outfitId - $outfitId")
    return cytaTra.value.post(
        "/outfits/$outfitId/style_tips",
    ).body<StylingIdeasDTO>()
}
