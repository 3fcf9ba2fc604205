/*
 * Sets a look's mood with a PUT whose path carries both the look id and the mood, and returns the
 * decoded look. The FirebaseStore extension passes the store itself.
 */
package app.calendar.outfit

import app.auth.api.AuthorizedApiHolder
import app.data.FirebaseStore
import calendar.remote.Mood
import calendar.remote.UserLook
import io.ktor.client.call.body
import io.ktor.client.request.put
import logging.Log

suspend fun SetUserLookMood(userLookId: String, moodStatus: Mood, apiStore: FirebaseStore): UserLook {
    Log.tree.debug("setUserLookMood(): userLookId - $userLookId, newMoodStatus - $moodStatus")
    val api = (apiStore.authorizedApiHolder as AuthorizedApiHolder).getApi()
    // The mood's name is lowercased to form the final path segment.
    return api.put("/outfits/$userLookId/mood/${moodStatus.name.lowercase()}").body()
}

/** The looks remote data source's call, as its callers make it. */
suspend fun FirebaseStore.setUserLookMood(userLookId: String, moodStatus: Mood): UserLook =
    SetUserLookMood(userLookId, moodStatus, this)
