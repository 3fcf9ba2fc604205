// Obfuscated names of kotlinx.serialization types: KSerializer.
@file:Suppress("ClassName")

package Zf

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias a_2<T> = kotlinx.serialization.KSerializer<T>
