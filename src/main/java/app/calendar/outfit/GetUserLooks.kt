/*
 * Fetches one page of the user's looks with a GET to /outfits, filtered by tag ids, and decodes
 * the reply as a PageContainer.
 */
package app.calendar.outfit

import app.auth.api.AuthorizedApiHolder
import app.data.FirebaseStore
import app.paging2.PageContainer
import app.paging2.PaginationOffset
import calendar.remote.UserLook
import io.ktor.client.call.body
import io.ktor.client.request.get
import logging.Log

suspend fun GetUserLooks(filterTagIds: List<String>,
                         paginationOffset: PaginationOffset?,
                         apiStore: FirebaseStore,
                         queryPageSize: Int?): PageContainer<UserLook> {
    Log.tree.debug("getUserLooks(): filterTagIds - $filterTagIds, paginationOffset - $paginationOffset")
    val api = (apiStore.authorizedApiHolder as AuthorizedApiHolder).getApi()
    return api.get("/outfits") {
        url {
            // Query parameters are added inside the URL builder from the tags, the offset and the
            // page size; the offset and the size may be null.
            userLooksQuery(
                filterTagIds = filterTagIds,
                paginationOffset = paginationOffset,
                queryPageSize = queryPageSize
            )
        }
    }.body()
}
