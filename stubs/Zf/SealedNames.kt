// kotlinx-serialization's SealedClassSerializer under its obfuscated name e_2, and the R8-merged lambda class d_2 whose kind 0 builds that serializer's descriptor as the library's own builder does.
@file:Suppress("ClassName")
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
        // The subclasses and annotations are read from the serializer's own descriptor (its
        // fields are private to the library).
        val own = serializer.descriptor
        val subclasses = own.getElementDescriptor(1)
        builder.element("type", String.serializer().descriptor)
        val value = buildSerialDescriptor(
            "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
            SerialKind.CONTEXTUAL,
        ) {
            for (i in 0 until subclasses.elementsCount) {
                element(subclasses.getElementName(i), subclasses.getElementDescriptor(i))
            }
        }
        builder.element("value", value)
        builder.annotations = own.annotations
    }
}
