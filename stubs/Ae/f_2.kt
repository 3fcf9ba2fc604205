// Obfuscated ktor client name: f_2 is the real HttpClient.
package Ae

typealias f_2 = io.ktor.client.HttpClient
