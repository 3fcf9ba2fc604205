package app.looks

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * The number of rows [sourceQuery] gives, counted with its own arguments. A page's next key stops
 * at this count, so LookPagingSource reads it before each page (as Room's paging sources do).
 */
internal fun queryItemCount(sourceQuery: RoomSQLiteQuery, database: RoomDatabase): Int {
    val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
    statement.copyArgumentsFrom(sourceQuery)
    val cursor = database.query(statement, null)
    try {
        return if (cursor.moveToFirst()) cursor.getInt(0) else 0
    } finally {
        cursor.close()
        statement.release()
    }
}
