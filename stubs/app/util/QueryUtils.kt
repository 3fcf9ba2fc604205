// Room's RoomSQLiteQuery.acquire under the invented name the decompiled DAO code calls (the argument count comes first).
package app.util

import androidx.room.RoomSQLiteQuery

object QueryUtils {
    /** RoomSQLiteQuery.acquire(sql, argumentCount) */
    @JvmStatic
    fun obtainSqlQuery(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
