/*
 * Builds an EntityAdapter and an EntityWriter from one StoreDatabase. The writer pairs a
 * multi-entity update adapter with a change adapter, and every adapter uses that same database.
 */
package data.db

import app.database.dao.EntityAdapter
import app.database.dao.EntityChangeAdapter
import app.database.dao.MultiEntityUpdateAdapter
import storage.StoreDatabase
import upsert.EntityWriter

public class DatabaseHolder(public val database: StoreDatabase) {
    public val firstQueries: EntityAdapter = EntityAdapter(database, 8)

    public val repository: EntityWriter = EntityWriter(
        MultiEntityUpdateAdapter(database, 2),
        EntityChangeAdapter(database, 2)
    )
}
