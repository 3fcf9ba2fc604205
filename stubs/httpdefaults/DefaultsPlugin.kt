// Ktor client's DefaultRequest plugin under the invented name DefaultsPlugin.
package httpdefaults

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpClientPlugin

object DefaultsPlugin {
    @JvmField
    val PLUGIN: HttpClientPlugin<DefaultRequest.DefaultRequestBuilder, DefaultRequest> = DefaultRequest.Plugin
}
