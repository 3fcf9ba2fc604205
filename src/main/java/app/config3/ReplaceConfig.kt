/*
 * Writes a ClientConfig into the local client_config table. It flattens the etag and the
 * ClientConfiguration fields into one ClientConfigEntity and hands that to
 * DaoFunctions.insertConfig. It mirrors the mapping in LoadBackendConfig, so a field added to one
 * must be added to the other.
 */
package app.config3

import app.clientconfig.ClientConfig
import app.config.ClientConfigEntity
import app.configsource.ConfigDataSource
import app.database.dao2.ClientConfigDao
import app.logging.Logger3
import app.storage.DaoFunctions

class ReplaceConfig(
    private val newConfig: ClientConfig,
    private val dataSource: ConfigDataSource,
) {

    suspend fun replace() {
        Logger3.logger.debug("replaceConfig(): newConfig - $newConfig")
        val dao = dataSource.daoRegistry as ClientConfigDao
        DaoFunctions.insertConfig(
            dao,
            newConfig.run {
                ClientConfigEntity(
                    id = 0,
                    etag = etag,
                    customPromptBanner = clientConfiguration.customPromptBanner,
                    segmentationPresets = clientConfiguration.segmentationPresets,
                    tryOns = clientConfiguration.tryOns,
                    tryOnTabs = clientConfiguration.tryOnTabs,
                    tosVersion = clientConfiguration.tosVersion,
                    purchaseConfiguration = clientConfiguration.purchaseConfiguration,
                )
            },
        )
    }
}
