package app.garvaTo.data

import app.auth.api.AuthorizedApiHolder
import app.data.TaskHolder
import calendar.remote.UserLookStatsDTO
import calendar.remote.UserLookTagDTO
import calendar.remote.request.CreateUserLookTagRequest

/*
 * The tags remote data source's calls, as the repositories make them on the (AuthorizedApiHolder,
 * dispatchers) kind of TaskHolder; each runs the request of this package that does the work.
 */

suspend fun TaskHolder.createUserLookTag(request: CreateUserLookTagRequest): UserLookTagDTO =
    CreateUserLookTag(request, this)()

suspend fun TaskHolder.deleteUserLookTag(tagId: String): UserLookTagDTO =
    DeleteUserLookTagAction(tagId, primary as AuthorizedApiHolder)()

/** The user's tags with their look counts, and the overall look count (`/user_looks_stats`). */
suspend fun TaskHolder.getTags(): UserLookStatsDTO = UserLookStatsFetcher(primary as AuthorizedApiHolder)()
