/*
 * POSTs the create request for a user look tag and returns the response body read as
 * UserLookTagDTO.
 */
package app.garvaTo.data

import app.auth.api.AuthorizedApiHolder
import calendar.remote.UserLookTagDTO
import calendar.remote.request.CreateUserLookTagRequest
import app.data.TaskHolder
import app.logging.TimberLike
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class CreateUserLookTag(
    val request: CreateUserLookTagRequest,
    val authorizedApiHolder: TaskHolder
) {

    suspend operator fun invoke(): UserLookTagDTO {
        TimberLike.log("createUserLookTagOrigin(): request - $request")

        // The client comes from casting the holder's primary to AuthorizedApiHolder, which throws
        // ClassCastException for any other type.
        val client = (authorizedApiHolder.primary as AuthorizedApiHolder).client
        return client.post("/user_look_tags") {
            setBody(request)
        }.body()
    }
}
