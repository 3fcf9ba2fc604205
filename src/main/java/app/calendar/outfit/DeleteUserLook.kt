/*
 * Deletes one look with a DELETE to /outfits/{id} and returns the look decoded from the reply; the
 * FirebaseStore extension passes the store itself.
 */
package app.calendar.outfit

import app.auth.api.AuthorizedApiHolder
import app.data.FirebaseStore
import calendar.remote.UserLook
import io.ktor.client.call.body
import io.ktor.client.request.delete
import logging.Log

suspend fun DeleteUserLook(userLookId: String, apiStore: FirebaseStore) : UserLook {
    Log.tree.debug("deleteUserLook(): userLookId - $userLookId")
    val api = (apiStore.authorizedApiHolder as AuthorizedApiHolder).getApi()
    // body() infers UserLook from the return type.
    return api.delete("/outfits/$userLookId").body()
}

/** The looks remote data source's call, as its callers make it. */
suspend fun FirebaseStore.deleteUserLook(userLookId: String): UserLook = DeleteUserLook(userLookId, this)
