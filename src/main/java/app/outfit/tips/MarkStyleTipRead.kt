/*
 * Marks one styling tip of an outfit as read with an HTTP PATCH, returning the updated tip decoded
 * from the reply.
 */
package app.outfit.tips

import app.beltevex.StableDiffusionApi
import io.ktor.client.call.body
import io.ktor.client.request.patch
import logging.AppLog
import calendar.remote.StylingTipDTO

internal suspend fun StableDiffusionApi.markStyleTipRead(
    outfitId: String,
    styleTipId: String,
): StylingTipDTO {
    AppLog.d("requestStyleTipsByBodyPart(): outfitId - $outfitId, styleTipId - $styleTipId")
    // No body is set, so the two ids in the path alone pick the tip.
    return cytaTra.value.patch("/outfits/$outfitId/style_tips/$styleTipId/was_read")
        .body<StylingTipDTO>()
}
