/*
 * Reads the styling ideas already stored for one outfit through an HTTP GET and decodes the reply
 * as StylingIdeasDTO.
 */
package app.outfit.tips

import app.beltevex.StableDiffusionApi
import io.ktor.client.call.body
import io.ktor.client.request.get
import logging.AppLog
import calendar.remote.StylingIdeasDTO

internal suspend fun StableDiffusionApi.getStyleTips(outfitId: String): StylingIdeasDTO {
    AppLog.d("getStyleTips(): outfitId - $outfitId")
    // This is the same path as requestStyleTips, which sends POST instead.
    return cytaTra.value.get(
        "/outfits/$outfitId/style_tips",
    ).body<StylingIdeasDTO>()
}
