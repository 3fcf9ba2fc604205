package app.auth.api

import app.network.SendInterceptor
import httpcontent.ContentPlugin
import httpdefaults.DefaultsPlugin
import httplogging.LoggingPlugin
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import network.PluginSetup

/**
 * The API client's construction, which R8 had merged into two lambda classes: DispatchingFunction0
 * kind 10 (the client) and ActionDispatcher kind 9 (its plugins). Both hand on to it.
 */
class ApiClientFactory(private val authorizedApiHolder: AuthorizedApiHolder) : () -> HttpClient {
    /** Builds the HTTP client on the OkHttp engine, which closes with the client's job, and adds the send interceptor. */
    override fun invoke(): HttpClient {
        val client = HttpClient(OkHttp) { installPlugins(this) }
        val interceptor = SendInterceptor(authorizedApiHolder, null, 8)
        client.plugin(HttpSend).intercept(interceptor)
        return client
    }

    companion object {
        /**
         * Content, logging and defaults plugins are installed in that call order on every client
         * built with this config.
         */
        fun installPlugins(config: HttpClientConfig<*>) {
            config.install(ContentPlugin.PLUGIN) { PluginSetup(8).invoke(this) }
            config.install(LoggingPlugin.PLUGIN) { PluginSetup(9).invoke(this) }
            config.install(DefaultsPlugin.PLUGIN) { PluginSetup(7).invoke(this) }
        }
    }
}
