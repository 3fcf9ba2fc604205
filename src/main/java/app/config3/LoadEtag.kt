/*
 * Reads only the etag of the first client_config row, using the same LIMIT-1 query setup as the
 * full config load but with row mode 1. It returns null when the table has no rows.
 */
package app.config3

import android.os.CancellationSignal
import app.configsource.ConfigDataSource
import app.database.dao2.ClientConfigDao
import app.database.dao2.ConfigRowsCallable
import app.dbexec.QueryExecutor
import app.logging.Logger3
import pool.QueryPool as QueryFactory

class LoadEtag(private val dataSource: ConfigDataSource) {

    suspend fun load(): Any? {
        Logger3.logger.debug("getEtag()")
        val dao = dataSource.daoRegistry as ClientConfigDao
        val statement = QueryFactory.acquire(1, "SELECT etag from client_config LIMIT ?")
        statement.bindLong(1, 1)
        val signal = CancellationSignal()
        // 1: read the etag column
        val data = QueryExecutor.execute(dao.db, signal, ConfigRowsCallable(dao, statement, 1))
        // The element type is whatever the callable yields for mode 1.
        return (data as List<*>).firstOrNull()
    }
}
