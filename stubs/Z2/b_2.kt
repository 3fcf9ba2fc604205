// androidx.sqlite's FrameworkSQLiteDatabase under its obfuscated name: a is the wrapped SQLiteDatabase, u query(sql) and f execSQL(sql); each hands on to the real FrameworkSQLiteDatabase.
package Z2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class b_2 private constructor(
    @JvmField val a: SQLiteDatabase,
    private val db: SupportSQLiteDatabase,
) : SupportSQLiteDatabase by db {
    constructor(a: SQLiteDatabase) : this(a, FrameworkDatabase.wrap(a))

    fun u(sql: String): Cursor = db.query(sql)

    fun f(sql: String) = db.execSQL(sql)
}
