// Room's RoomSQLiteQuery.acquire under an invented name, argument count first: hands on to the real pool.
package pool

import androidx.room.RoomSQLiteQuery

object QueryPool {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
