// Obfuscated name of ktor-http's URLProtocol.HTTPS: d.
package httpdefaults

import io.ktor.http.URLProtocol

val URLProtocol.Companion.d: URLProtocol
    get() = URLProtocol.HTTPS
