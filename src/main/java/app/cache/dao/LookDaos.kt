/*
 * Builds a fixed set of database adapters and one shared statement from the given v_2 instance,
 * and keeps the database, one entity adapter and that statement as fields.
 */
package app.cache.dao

import S2.v_2
import app.database.dao.EntityAdapter
import app.database.dao.MultiEntityUpdateAdapter
import app.database.dao.SharedStatement

internal class LookDaos(__db: v_2) {

    val database: v_2 = __db

    val entityAdapter = EntityAdapter(__db, 12, false)

    init {
        // These adapters are created but not kept
        EntityAdapter(__db, 13)
        MultiEntityUpdateAdapter(__db, 6)
        MultiEntityUpdateAdapter(__db, 7)
    }

    val sharedStatement = SharedStatement(__db, 27)
}
