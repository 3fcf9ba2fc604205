/*
 * Posts with no body to an outfit's style_tips path narrowed by a body part segment and decodes
 * the reply as StylingIdeasDTO.
 */
package app.outfit.tips

import app.beltevex.StableDiffusionApi
import io.ktor.client.call.body
import io.ktor.client.request.post
import logging.AppLog
import calendar.remote.StylingIdeasDTO

internal suspend fun StableDiffusionApi.requestStyleTipsByBodyPart(
    outfitId: String,
    bodyPart: String,
): StylingIdeasDTO {
    AppLog.d("requestStyleTipsByBodyPart(): outfitId - $outfitId, bodyPart - $bodyPart")
    // bodyPart is placed into the path exactly as given.
    return cytaTra.value.post(
        "/outfits/$outfitId/style_tips/$bodyPart",
    ).body<StylingIdeasDTO>()
}
