// Obfuscated names of kotlinx.serialization.descriptors types: SerialDescriptor.
@file:Suppress("ClassName")

package bg

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
