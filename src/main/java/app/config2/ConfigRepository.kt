package app.config2

import app.cache.loader.CachedLoader
import app.clientconfig.ClientConfig
import app.clientconfig.CustomPromptBanner
import app.tryon.model.TryOnTab
import app.config3.FetchBackendConfig
import app.config3.LoadBackendConfig
import app.config3.LoadEtag
import app.config3.ReplaceConfig
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.logging.Logger3
import app.outfit3.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.hours

/**
 * Serves the client config from the local store or the remote source, with its age tracked through
 * the saved time kept in AppPreferences.
 */
class ConfigRepository(timeSaver: AppPreferences, private val localDataSource: FirebaseStore, private val remoteDataSource: RemoteConfigSource) : CachedLoader("ConfigRepository", timeSaver) {
    companion object {
        /**
         * Age limit passed to updateWithSavedTime for the saved config.
         */
        val CACHE_EXPIRY = 1.hours
    }

    /**
     * Every store and network step below runs on Dispatchers.IO, and a fetched config is written
     * back through ReplaceConfig.
     */
    suspend fun loadConfig(forceRefresh: Boolean): ClientConfig {
        Logger3.log("loadConfig()")
        // The stored etag is always read, but only sent when the refresh is not forced
        // An unchanged config (not modified) keeps the stored one, whose age starts again
        return updateWithSavedTime(this, CACHE_EXPIRY, forceRefresh, { forceRefresh_ -> (withContext(Dispatchers.IO) { LoadEtag(localDataSource).load() } as String?).let { etag -> withContext(Dispatchers.IO) { FetchBackendConfig(if (forceRefresh_) null else etag, remoteDataSource).fetch() ?: LoadBackendConfig(localDataSource).load()!! } } }, { withContext(Dispatchers.IO) { LoadBackendConfig(localDataSource).load() } }) { newConfig -> withContext(Dispatchers.IO) { ReplaceConfig(newConfig as ClientConfig, localDataSource).replace() }; newConfig } as ClientConfig
    }

    /** The config load under the name the start-up view model calls it by. */
    suspend fun loadConfig2(forceRefresh: Boolean): ClientConfig = loadConfig(forceRefresh)

    suspend fun getCustomPromptBanner(forceRefresh: Boolean) = run {
        Logger3.log("getCustomPromptBanner()")
        // Each getter goes through loadConfig, so a forced refresh fetches the whole config just
        // to read one field.
        loadConfig(forceRefresh).clientConfiguration.customPromptBanner
    }

    /** The banner under the name the try-on tabs' loader calls it by. */
    suspend fun getCustomPromptBanner2(forceRefresh: Boolean): CustomPromptBanner = getCustomPromptBanner(forceRefresh)

    suspend fun getPurchaseConfiguration(forceRefresh: Boolean) = run {
        Logger3.log("getTOSVersion()")
        loadConfig(forceRefresh).clientConfiguration.purchaseConfiguration
    }

    suspend fun getSegmentationPresets(forceRefresh: Boolean) = run {
        Logger3.log("getSegmentationPreset()")
        loadConfig(forceRefresh).clientConfiguration.segmentationPresets
    }

    suspend fun getTosVersion(forceRefresh: Boolean) = run {
        Logger3.log("getTOSVersion()")
        loadConfig(forceRefresh).clientConfiguration.tosVersion
    }

    suspend fun getTryOnTabs(forceRefresh: Boolean) = run {
        Logger3.log("getTryOnTabs()")
        loadConfig(forceRefresh).clientConfiguration.tryOnTabs
    }

    /** The try-on tabs under the name their loader calls them by. */
    suspend fun getTryOnTabs2(forceRefresh: Boolean): List<TryOnTab> = getTryOnTabs(forceRefresh)

    suspend fun getTryOns(forceRefresh: Boolean) = run {
        Logger3.log("getTryOns()")
        loadConfig(forceRefresh).clientConfiguration.tryOns
    }
}
