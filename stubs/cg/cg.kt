// Obfuscated names of kotlinx.serialization.encoding types: Decoder (also as b_2).
@file:Suppress("ClassName")

package cg

typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias b_2 = kotlinx.serialization.encoding.Decoder
