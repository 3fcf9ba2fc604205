// ktor's ContentNegotiation plugin configuration under its obfuscated name: the real type.
package He

typealias b_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
