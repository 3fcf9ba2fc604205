// Ktor client's ContentNegotiation plugin under the invented name ContentPlugin.
package httpcontent

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

object ContentPlugin {
    @JvmField
    val PLUGIN: ClientPlugin<ContentNegotiationConfig> = ContentNegotiation
}
