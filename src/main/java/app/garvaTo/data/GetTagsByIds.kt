/*
 * Builds a SELECT over user_look_tags limited to the given tagIds, binds each id as a parameter
 * and runs it through Room, returning what TagQueryCallable yields.
 */
package app.garvaTo.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.helpers.AppHelpers
import app.data.FetchRunner as DatabaseHolder
import app.database.TagQueryCallable
import app.database.dao.UserGarvaToDaoImpl
import app.logging.TimberLike

internal class GetTagsByIds(
    val userGarvaToDbHolder: DatabaseHolder,
    val tagIds: ArrayList<String>
) {

    suspend operator fun invoke(): Any? {
        TimberLike.log("getTags()")

        val dao = userGarvaToDbHolder.dao as UserGarvaToDaoImpl
        val builder = StringBuilder()
        builder.append("SELECT * from user_look_tags WHERE tagId in (")
        val size = tagIds.size
        // one "?" per id
        AppHelpers.appendPlaceholders(size, builder)
        val sql = builder.append(")").toString()

        // The argument count must equal the number of placeholders; with three ids the statement
        // holds three slots, bound as 1, 2 and 3 below.
        val statement = RoomSQLiteQuery.acquire(sql, size)
        // SQLite bind indexes start at 1, not 0.
        var index = 1
        for (tagId in tagIds) {
            statement.bindString(index, tagId)
            index++
        }

        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, cancellationSignal, TagQueryCallable(dao, statement, 2))
    }
}
