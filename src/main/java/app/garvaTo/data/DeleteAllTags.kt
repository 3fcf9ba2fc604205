/*
 * Runs a BackgroundTask built from the DAO through Room and returns nothing.
 */
package app.garvaTo.data

import androidx.room.CoroutinesRoom
import app.data.FetchRunner as DatabaseHolder
import app.database.dao.BackgroundTask
import app.database.dao.UserGarvaToDaoImpl
import app.logging.TimberLike

internal class DeleteAllTags(
    val userGarvaToDbHolder: DatabaseHolder
) {

    suspend operator fun invoke() {
        TimberLike.log("deleteAll()")

        val dao = userGarvaToDbHolder.dao as UserGarvaToDaoImpl
        // Passing true makes Room run the task inside one database transaction.
        CoroutinesRoom.execute(dao.db, true, BackgroundTask(dao, 2))
    }
}
