/*
 * Passes the whole list of UserLookTagEntity to one DbCallable run by Room with inTransaction set,
 * so the list is handled in a single transaction rather than one per entity.
 */
package app.garvaTo.data

import androidx.room.CoroutinesRoom
import app.calendar.entity.UserLookTagEntity
import app.data.FetchRunner as DatabaseHolder
import app.database.dao.DbCallable
import app.database.dao.UserGarvaToDaoImpl
import app.logging.TimberLike

class UpsertTags internal constructor(
    val tags: List<UserLookTagEntity>,
    val userGarvaToDbHolder: DatabaseHolder
) {

    suspend operator fun invoke() {
        TimberLike.log("upsert(): tags - $tags")

        val dao = userGarvaToDbHolder.dao as UserGarvaToDaoImpl
        CoroutinesRoom.execute(dao.db, true, DbCallable(7, dao, tags))
    }
}
