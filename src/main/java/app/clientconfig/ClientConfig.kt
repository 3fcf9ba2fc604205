/*
 * Pairs a client configuration with its etag, which may be null.
 */
package app.clientconfig

data class ClientConfig(
    val etag: String?,
    val clientConfiguration: ClientConfiguration
)
