package app.data

import analytics.AnalyticsTracker
import android.content.Context
import app.bridge.AppBridge
import app.files.ImageLoader
import app.util4.SharedHelper

/**
 * Shares images: each share gets its own [ImageLoader] (its own scope, so it can be cancelled
 * alone), built from what this manager holds. The remote config tells the loader the share
 * settings; analytics records the shares.
 */
class ShareManager(
    val context: Context,
    val remoteConfig: AppBridge,
    val coroutineDispatchers: SharedHelper,
    val analytic: AnalyticsTracker,
) {
    fun createImageLoader(): ImageLoader = ImageLoader(context, remoteConfig, coroutineDispatchers, analytic)
}
