// Ktor's client Logging plugin (io.ktor.client.plugins.logging.Logging) under an invented name.
package httplogging

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig

object LoggingPlugin {
    @JvmField
    val PLUGIN: ClientPlugin<LoggingConfig> = Logging
}
