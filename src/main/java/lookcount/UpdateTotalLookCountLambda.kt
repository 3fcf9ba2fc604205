/*
 * Replaces the stored total look count by building an entity from 0 and the given count. It passes
 * that entity, with the store's database holder, to performSequentialCalls.
 */
package lookcount

import data.db.DatabaseHolder
import app.calendar.entity.UserLookTotalCountEntity
import app.logging.Logger3
import app.data.RemoteConfigSource
import app.utils.performSequentialCalls

suspend fun UpdateTotalLookCountLambda(newTotalLookCount: Int, store: RemoteConfigSource) {
    Logger3.tree.debug("updateTotalLookCount(): newTotalLookCount - $newTotalLookCount")
    val dao = store.dao as DatabaseHolder
    performSequentialCalls(
        dao,
        UserLookTotalCountEntity(
            0,
            newTotalLookCount
        )
    )
}
