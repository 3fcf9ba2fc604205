// Ktor client's Logging plugin configuration under its obfuscated name: the real type.
@file:Suppress("ClassName")

package Ie

typealias l = io.ktor.client.plugins.logging.LoggingConfig
