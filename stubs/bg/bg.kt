// Obfuscated names of kotlinx.serialization.descriptors types: SerialDescriptor, and the kinds StructureKind.OBJECT (l.e), PolymorphicKind (c_2) and SerialKind.ENUM (k_2.b).
@file:Suppress("ClassName")

package bg

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** StructureKind.OBJECT under its obfuscated holder: e is the kind. */
object l {
    @JvmField
    val e: kotlinx.serialization.descriptors.StructureKind = kotlinx.serialization.descriptors.StructureKind.OBJECT
}

/** PolymorphicKind under its obfuscated holder: b is OPEN, c is SEALED. */
object c_2 {
    @JvmField
    val b: kotlinx.serialization.descriptors.PolymorphicKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN

    @JvmField
    val c: kotlinx.serialization.descriptors.PolymorphicKind = kotlinx.serialization.descriptors.PolymorphicKind.SEALED
}

/** SerialKind under its obfuscated holder: b is ENUM. */
object k_2 {
    @JvmField
    val b: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
}
