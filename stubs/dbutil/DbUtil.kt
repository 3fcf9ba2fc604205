// Room's DBUtil query helpers under invented names (DbUtil, QueryRunner): each hands on to androidx.room.util's query.
package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object DbUtil {
    /** Runs the query; with maybeCopy a cursor of a small result is copied into memory. */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}

object QueryRunner {
    @JvmStatic
    fun rawQueryCopied(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}
