/*
 * Fetches the client configuration from the backend with a conditional GET, sending the stored
 * etag as if-none-match so the server can answer 304 when nothing changed. On a fresh answer it
 * pairs the response's etag header with the decoded body into a ClientConfig.
 */
package app.config3

import app.auth.api.AuthorizedApiHolder
import app.clientconfig.ClientConfig
import app.clientconfig.ClientConfiguration
import app.configsource.ConfigRemoteSource
import app.logging.Logger3
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

class FetchBackendConfig(
    private val etag: String?,
    private val source: ConfigRemoteSource,
) {

    /** Null when the server answers that the config under the stored etag has not changed. */
    suspend fun fetch(): ClientConfig? {
        Logger3.logger.debug("getBackendConfig(): etag - $etag")
        val client = (source.apiHolder as AuthorizedApiHolder).authorizedApi
        val response: HttpResponse = client.get {
            url("/client_configuration")
            // With a null etag Ktor adds no header, so the full config comes back.
            header("if-none-match", etag)
        }
        // A 304 has no body, so null is returned before any decoding.
        if (response.status == HttpStatusCode.NotModified) return null
        return ClientConfig(
            etag = response.headers["etag"],
            clientConfiguration = response.body<ClientConfiguration>(),
        )
    }
}
