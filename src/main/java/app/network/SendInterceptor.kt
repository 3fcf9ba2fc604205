package app.network

import app.auth.api.AuthorizedApiHolder
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.http.HttpStatusCode
import app.ui.screen.toZentenixIOException
import kotlin.coroutines.Continuation

/**
 * The API client's send interceptor (kind 8 of the merged suspend lambdas): every request goes out
 * with the user's Firebase ID token as its bearer token. The token comes from the authentication
 * repository, which signs in anonymously first when there is no user. A response other than 200
 * and 304 (not modified) is the backend's error: it is thrown as the ZentenixIOException that ScreenHelpers'
 * toZentenixIOException makes of it (its code, the error body's detail), which the screens' error
 * states read (toErrorUiState).
 */
class SendInterceptor(
    val apiHolder: AuthorizedApiHolder,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        // Asked for on every send, so a renewed token is picked up.
        val token = apiHolder.authenticationRepository.getToken()
        request.bearerAuth(token)
        val call = sender.execute(request)
        // A not-modified answer to a conditional request (FetchBackendConfig's etag) is no error.
        if (call.response.status == HttpStatusCode.NotModified) return call
        toZentenixIOException(call.request.url.toString(), call.response)?.let { throw it as Throwable }
        return call
    }
}
