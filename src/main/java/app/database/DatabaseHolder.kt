/*
 * Holds one RoomDatabase under three names, and builds from it two DAO adapters and an upsertion
 * adapter.
 */
package app.database

import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import app.database.dao.DaoAdapter
import app.database.dao.MultiEntityUpdateAdapter
import app.database.dao.SingleEntityAdapter

class DatabaseHolder(val __db: RoomDatabase) {

    /** The database under the names the DAO's jobs read it by. */
    @JvmField
    val database: RoomDatabase = __db

    val db: RoomDatabase get() = __db

    val categoryDao = DaoAdapter(__db, 6)

    val photoDao = DaoAdapter(__db, 7)

    /**
     * Pairs an insert adapter with an update adapter, which Room's upsert falls back to on a key
     * conflict.
     */
    val store = EntityUpsertionAdapter(SingleEntityAdapter(__db, 1), MultiEntityUpdateAdapter(__db, 1))
}
