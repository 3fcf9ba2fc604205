package app.auth.api

import app.auth2.AuthRepository
import io.ktor.client.HttpClient

class AuthorizedApiHolder(val authenticationRepository: AuthRepository) {
    // The client is built on first use.
    private val apiLazy = lazy(ApiClientFactory(this))

    /**
     * Default lazy mode is synchronized, so concurrent first calls build one client; the cast
     * throws otherwise.
     */
    fun getApi(): HttpClient = apiLazy.value as HttpClient

    /** The same client, under the names its other callers read it by. */
    fun getClient(): HttpClient = getApi()
    @get:JvmName("clientProperty")
    val client: HttpClient get() = getApi()
    val authorizedApi: HttpClient get() = getApi()
    val httpClient: HttpClient get() = getApi()
    val value: HttpClient get() = getApi()
}
