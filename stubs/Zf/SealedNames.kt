// kotlinx-serialization's SealedClassSerializer under its obfuscated name e_2, and the R8-merged lambda class d_2 whose kind 0 builds that serializer's descriptor as the library's own builder does.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Zf

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias e_2 = SealedClassSerializer<*>

/** Kind 0: the sealed serializer's descriptor, a "type" string and a contextual "value" with one element per subclass. */
class d_2(val serializer: SealedClassSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        val value = buildSerialDescriptor(
            "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
            SerialKind.CONTEXTUAL,
        ) {
            for ((name, subclassSerializer) in serializer.serialName2Serializer) {
                element(name, subclassSerializer.descriptor)
            }
        }
        builder.element("value", value)
        builder.annotations = serializer._annotations
    }
}
