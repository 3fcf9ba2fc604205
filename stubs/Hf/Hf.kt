// Obfuscated name of kotlinx.coroutines.channels.BufferOverflow.
@file:Suppress("ClassName")

package Hf

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
