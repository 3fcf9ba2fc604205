// Room's DBUtil under its obfuscated name: G is query(db, sqLiteQuery, maybeCopy), handed on to androidx.room.util.
package app.util5

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object f_2 {
    @JvmStatic
    fun G(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, sqLiteQuery, maybeCopy, null)
}
