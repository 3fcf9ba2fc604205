/*
 * Sends a new look to the server as a POST to /outfits through the authorized client and returns
 * the decoded reply. The FirebaseStore extension wraps this call so that callers pass only the
 * request.
 */
package app.calendar.outfit

import app.auth.api.AuthorizedApiHolder
import app.data.FirebaseStore
import app.serializers.ResponseContainer
import calendar.remote.UserLook
import calendar.remote.request.CreateUserLookRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import logging.Log

suspend fun CreateUserLook(createUserLookRequest: CreateUserLookRequest, apiStore: FirebaseStore): ResponseContainer<UserLook> {
    Log.tree.debug("createUserLook(): request - $createUserLookRequest")
    // The store's holder is cast to AuthorizedApiHolder, which throws ClassCastException for any
    // other type. Its client then makes the call.
    val api = (apiStore.authorizedApiHolder as AuthorizedApiHolder).getApi()
    return api.post("/outfits") {
        setBody(createUserLookRequest)
    }.body()
}

/** The looks remote data source's call, as its callers make it. */
suspend fun FirebaseStore.createUserLook(createUserLookRequest: CreateUserLookRequest): ResponseContainer<UserLook> =
    CreateUserLook(createUserLookRequest, this)
