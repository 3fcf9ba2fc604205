/*
 * Logs the tag id, then sends an authorized DELETE for that user look tag and decodes the response
 * body as a UserLookTagDTO.
 */
package app.garvaTo.data

import app.auth.api.AuthorizedApiHolder
import calendar.remote.UserLookTagDTO
import io.ktor.client.call.body
import io.ktor.client.request.delete
import logging.Logger

class DeleteUserLookTagAction(
    private val tagId: String,
    private val client: AuthorizedApiHolder
) {
    suspend operator fun invoke(): UserLookTagDTO {
        Logger.log("deleteUserLookTagOrigin(): tagId - $tagId")

        return client.getClient().delete("/user_look_tags/$tagId").body()
    }
}
