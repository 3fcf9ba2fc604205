@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import app.cytatra.exceptions.ZentenixErrorBody
import com.zentenix.fashion.core.cytatra.api.exceptions.ZentenixIOException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.io.Serializable

// A backend response's error, moved here unchanged from ScreenHelpers.kt (left out).

/**
 * Builds an [ZentenixIOException] from a failed response, or returns null for a successful one.
 */
suspend fun toZentenixIOException(requestUrl: String, response: HttpResponse): Serializable? {
    // Only status 200 counts as success. Any other code, including other 2xx codes, yields an
    // exception object.
    if (response.status == HttpStatusCode.OK) {
        return null
    }
    // Missing headers become empty strings, so the exception never holds a null trace id or date.
    val traceId = response.headers["x-cloud-trace-context"] ?: ""
    val date = response.headers["date"] ?: ""
    val code = response.status.value
    val message = readErrorMessage(response)
    return ZentenixIOException(code, message, traceId, requestUrl, date)
}

suspend fun readErrorMessage(response: HttpResponse): String {
    return try {
        // Any failure to read or decode the body gives the message "error" instead of throwing.
        response.call.body<ZentenixErrorBody>().detail
    } catch (e: Exception) {
        "error"
    }
}
