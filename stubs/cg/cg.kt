// Obfuscated names of kotlinx.serialization.encoding types: Decoder.
@file:Suppress("ClassName")

package cg

typealias Decoder = kotlinx.serialization.encoding.Decoder
