// androidx.sqlite SupportSQLiteStatement under its obfuscated name: y, n and j are bindLong, bindNull and bindString.
package Z2

import androidx.sqlite.db.SupportSQLiteStatement

interface j_2 : SupportSQLiteStatement {
    fun y(index: Int, value: Long) = bindLong(index, value)

    fun n(index: Int) = bindNull(index)

    fun j(index: Int, value: String) = bindString(index, value)

    companion object {
        /** The statement itself when it already answers to these names, else a view of it that does. */
        fun of(statement: SupportSQLiteStatement): j_2 =
            statement as? j_2 ?: object : j_2, SupportSQLiteStatement by statement {}
    }
}
