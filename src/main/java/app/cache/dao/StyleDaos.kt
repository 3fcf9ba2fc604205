/*
 * Has the same structure as LookDaos: it keeps the database, one entity adapter and one shared
 * statement, and passes different integer arguments to each adapter.
 */
package app.cache.dao

import S2.v_2
import app.database.dao.EntityAdapter
import app.database.dao.MultiEntityUpdateAdapter
import app.database.dao.SharedStatement

internal class StyleDaos(__db: v_2) {

    val database: v_2 = __db

    val entityAdapter = EntityAdapter(__db, 10, false)

    init {
        // These adapters are created but not kept
        EntityAdapter(__db, 11)
        MultiEntityUpdateAdapter(__db, 4)
        MultiEntityUpdateAdapter(__db, 5)
    }

    val sharedStatement = SharedStatement(__db, 26)
}
