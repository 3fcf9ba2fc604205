/*
 * Reads the single cached client_config row from the local database and rebuilds it into the same
 * ClientConfig shape that the network fetch produces. It returns null when the table is empty. The
 * query runs through QueryExecutor with a fresh cancellation signal, and row mode 0 asks
 * ConfigRowsCallable for whole entities.
 */
package app.config3

import android.os.CancellationSignal
import app.clientconfig.ClientConfig
import app.clientconfig.ClientConfiguration
import app.config.ClientConfigEntity
import app.configsource.ConfigDataSource
import app.database.dao2.ClientConfigDao
import app.database.dao2.ConfigRowsCallable
import app.dbexec.QueryExecutor
import app.logging.Logger3
import pool.QueryPool as QueryFactory

class LoadBackendConfig(private val dataSource: ConfigDataSource) {

    suspend fun load(): ClientConfig? {
        Logger3.logger.debug("getBackendConfig()")
        val dao = dataSource.daoRegistry as ClientConfigDao
        // The query declares one bind argument, and bindLong fills that LIMIT placeholder with 1.
        val statement = QueryFactory.acquire(1, "SELECT * from client_config LIMIT ?")
        statement.bindLong(1, 1)
        val signal = CancellationSignal()
        // 0: read full rows
        val rows = QueryExecutor.execute(dao.db, signal, ConfigRowsCallable(dao, statement, 0))
        // On an empty result firstOrNull gives null, which the safe call turns into a null return.
        val configEntity = (rows as List<*>).firstOrNull() as ClientConfigEntity?
        return configEntity?.run {
            ClientConfig(
                etag = etag,
                clientConfiguration = ClientConfiguration(
                    customPromptBanner = customPromptBanner,
                    segmentationPresets = segmentationPresets,
                    tryOns = tryOns,
                    tryOnTabs = tryOnTabs,
                    tosVersion = tosVersion,
                    purchaseConfiguration = purchaseConfiguration,
                ),
            )
        }
    }
}
