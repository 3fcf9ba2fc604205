// Room's CursorUtil under its obfuscated name: J is getColumnIndexOrThrow, handed on to androidx.room.util.
package app.ui4

import android.database.Cursor

object c_2 {
    @JvmStatic
    fun J(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
