// Room's EntityUpsertionAdapter under an invented name that takes the update adapter first: hands on to the real upsertion adapter.
package upsert

import android.database.sqlite.SQLiteConstraintException
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter

class EntityWriter(updateAdapter: EntityDeletionOrUpdateAdapter<Any?>, insertAdapter: EntityInsertionAdapter<Any?>) {
    private val upsertion = EntityUpsertionAdapter(insertAdapter, updateAdapter)

    /** Inserts the entity, or updates the row that has its key. */
    fun upsert(entity: Any?) = upsertion.upsert(entity)

    fun upsert(entities: Iterable<Any?>) = upsertion.upsert(entities)

    companion object {
        /** Returns when the exception is a unique-key violation (the upsert then updates), else rethrows it. */
        @JvmStatic
        fun checkUniqueConstraint(e: SQLiteConstraintException) {
            val message = e.message ?: throw e
            if (!message.contains("unique", ignoreCase = true) && !message.contains("2067") && !message.contains("1555")) throw e
        }
    }
}
