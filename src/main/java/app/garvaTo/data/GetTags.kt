/*
 * Reads all rows of user_look_tags through the DAO with no bound arguments, outside a transaction,
 * and returns what TagQueryCallable yields.
 */
package app.garvaTo.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.FetchRunner as DatabaseHolder
import app.database.TagQueryCallable
import app.database.dao.UserGarvaToDaoImpl
import app.logging.TimberLike

internal class GetTags(
    val userGarvaToDbHolder: DatabaseHolder
) {

    suspend operator fun invoke(): Any? {
        TimberLike.log("getTags()")

        val dao = userGarvaToDbHolder.dao as UserGarvaToDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * from user_look_tags", 0)
        // Room cancels this signal when the calling coroutine is cancelled, which aborts the
        // running query.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, cancellationSignal, TagQueryCallable(dao, query, 1))
    }
}
