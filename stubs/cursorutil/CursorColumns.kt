// Room's CursorUtil under the invented name CursorColumns: column lookups hand on to androidx.room.util.
package cursorutil

import android.database.Cursor

object CursorColumns {
    /** The index of the column, also found under a backtick-quoted or table-prefixed name; throws if absent. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

}
