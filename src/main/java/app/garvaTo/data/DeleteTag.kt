/*
 * Runs a DbCallable built from the DAO and the given tagId inside a Room transaction.
 */
package app.garvaTo.data

import androidx.room.CoroutinesRoom
import app.data.FetchRunner as DatabaseHolder
import app.database.dao.DbCallable
import app.database.dao.UserGarvaToDaoImpl
import app.logging.TimberLike

internal class DeleteTag(
    val tagId: String,
    val userGarvaToDbHolder: DatabaseHolder
) {

    suspend operator fun invoke() {
        // The id is logged before any database work starts.
        TimberLike.log("delete(): tagId - $tagId")

        val dao = userGarvaToDbHolder.dao as UserGarvaToDaoImpl
        CoroutinesRoom.execute(dao.db, true, DbCallable(5, dao, tagId))
    }
}
