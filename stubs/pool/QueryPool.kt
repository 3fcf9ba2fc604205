// Room's RoomSQLiteQuery.acquire under an invented name and in a form with the argument count first: each hands on to the real pool.
package pool

import androidx.room.RoomSQLiteQuery

object QueryPool {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

/** RoomSQLiteQuery.acquire with the argument count first, as the look queries call it. */
fun RoomSQLiteQuery.Companion.acquire(argCount: Int, sql: String): RoomSQLiteQuery = QueryPool.acquire(argCount, sql)
