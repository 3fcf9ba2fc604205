/*
 * Passes one UserLookTagEntity to a DbCallable that Room runs inside a transaction.
 */
package app.garvaTo.data

import androidx.room.CoroutinesRoom
import app.calendar.entity.UserLookTagEntity
import app.data.FetchRunner as DatabaseHolder
import app.database.dao.DbCallable
import app.database.dao.UserGarvaToDaoImpl
import app.logging.TimberLike

internal class UpsertTag(
    val tag: UserLookTagEntity,
    val userGarvaToDbHolder: DatabaseHolder
) {

    suspend operator fun invoke() {
        // Logs the entity via its toString before the database call.
        TimberLike.log("upsert(): tag - $tag")

        val dao = userGarvaToDbHolder.dao as UserGarvaToDaoImpl
        CoroutinesRoom.execute(dao.db, true, DbCallable(6, dao, tag))
    }
}
