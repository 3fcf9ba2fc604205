/*
 * Marks one look as read with a PUT to /outfits/{id}/was_read, sending no body, and returns the
 * updated look decoded from the reply.
 */
package app.calendar.outfit

import app.auth.api.AuthorizedApiHolder
import app.data.FirebaseStore
import calendar.remote.UserLook
import io.ktor.client.call.body
import io.ktor.client.request.put
import logging.Log

suspend fun SetUserLookAsRead(userLookId: String, apiStore: FirebaseStore) : UserLook {
    Log.tree.debug("setUserLookAsRead(): userLookId - $userLookId")
    val api = (apiStore.authorizedApiHolder as AuthorizedApiHolder).getApi()
    return api.put("/outfits/$userLookId/was_read").body()
}
