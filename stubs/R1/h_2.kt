// androidx.core's ContextCompat under its obfuscated name: the real class.
package R1

typealias h_2 = androidx.core.content.ContextCompat
