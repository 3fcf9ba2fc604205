// Obfuscated names of kotlinx.serialization.descriptors types: SerialDescriptor, and StructureKind.OBJECT (l.e).
@file:Suppress("ClassName")

package bg

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** StructureKind.OBJECT under its obfuscated holder: e is the kind. */
object l {
    @JvmField
    val e: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.OBJECT
}
