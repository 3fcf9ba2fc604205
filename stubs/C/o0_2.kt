// UseCase under its obfuscated name.
package C

typealias o0_2 = androidx.camera.core.UseCase
