// Room's EntityUpsertionAdapter over the R8-merged adapter base S2.j_2: insert, and update the row with the same key when the insert hits a unique key.
package app.database

import android.database.sqlite.SQLiteConstraintException
import S2.j_2

class EntityWriter<T>(private val insertAdapter: j_2, private val updateAdapter: j_2) {

    /** The row id of the inserted row, or -1 when the existing row was updated instead. */
    fun upsert(entity: Any): Long = try {
        insertAdapter.insertAndReturnId(entity)
    } catch (e: SQLiteConstraintException) {
        upsert.EntityWriter.checkUniqueConstraint(e)
        updateAdapter.handle(entity)
        -1L
    }

    fun upsertAll(entities: Iterable<*>): List<Long> = entities.map { upsert(it!!) }
}
