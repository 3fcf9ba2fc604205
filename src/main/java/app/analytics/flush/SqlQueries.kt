package app.analytics.flush

import androidx.room.RoomSQLiteQuery

/** A pooled Room statement for sql with room for argCount bound arguments. */
fun obtainSqlQuery(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
