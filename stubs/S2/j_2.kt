// Room's EntityDeletionOrUpdateAdapter (kind 0) and EntityInsertionAdapter (kind 1), merged by R8 into one obfuscated base: d is createQuery, f is bind.
package S2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

abstract class j_2(database: RoomDatabase, val adapterKind: Int) : SharedSQLiteStatement(database) {

    abstract fun d(): String

    abstract fun f(statement: Z2.j_2, entity: Any)

    override fun createQuery(): String = d()

    private fun <R> withStatement(entity: Any, run: (SupportSQLiteStatement) -> R): R {
        val statement = acquire()
        try {
            f(Z2.j_2.of(statement), entity)
            return run(statement)
        } finally {
            release(statement)
        }
    }

    /** Update or delete: the number of rows changed. */
    fun handle(entity: Any): Int = withStatement(entity) { it.executeUpdateDelete() }

    fun handleMultiple(entities: Iterable<Any>): Int = entities.sumOf { handle(it) }

    fun insert(entity: Any) {
        withStatement(entity) { it.executeInsert() }
    }

    fun insert(entities: Iterable<Any>) = entities.forEach { insert(it) }

    /** Insert: the new row id, or -1 when the row was ignored. */
    fun insertAndReturnId(entity: Any): Long = withStatement(entity) { it.executeInsert() }
}
