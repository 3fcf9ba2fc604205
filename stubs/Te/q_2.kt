// Ktor's Parameters under its obfuscated name: the real interface.
package Te

typealias q_2 = io.ktor.http.Parameters
