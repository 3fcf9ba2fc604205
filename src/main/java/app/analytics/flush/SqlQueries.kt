package app.analytics.flush

import androidx.room.RoomSQLiteQuery
import pool.QueryPool

/** A pooled Room statement for sql with room for argCount bound arguments. */
fun obtainSqlQuery(argCount: Int, sql: String): RoomSQLiteQuery = QueryPool.acquire(argCount, sql)
