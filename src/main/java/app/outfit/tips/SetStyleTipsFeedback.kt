/*
 * Sends a PATCH carrying new feedback for one styling tip of an outfit and returns the updated tip
 * decoded from the reply.
 */
package app.outfit.tips

import app.beltevex.StableDiffusionApi
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import logging.AppLog
import calendar.remote.Feedback
import calendar.remote.StylingTipDTO
import calendar.remote.request.UpdateFeedbackRequest

internal suspend fun StableDiffusionApi.setStyleTipsFeedback(
    outfitId: String,
    styleTipId: String,
    feedback: Feedback,
): StylingTipDTO {
    AppLog.d("setStyleTipsFeedback(): outfitId - $outfitId, styleTipId - $styleTipId, newFeedback - $feedback")
    return cytaTra.value.patch("/outfits/$outfitId/style_tips/$styleTipId/feedback") {
        // The Feedback value is wrapped in UpdateFeedbackRequest, which is sent as the request
        // body.
        setBody(UpdateFeedbackRequest(feedback))
    }.body<StylingTipDTO>()
}
