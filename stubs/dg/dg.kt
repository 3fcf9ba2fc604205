// Obfuscated names of kotlinx.serialization.internal helpers that generated serializers call, handing on to the real library.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package dg

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.throwMissingFieldException

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

/** Plugin helpers: b is the empty serializer array, k reports the fields a decoded record lacks. */
object b0_2 {
    @JvmStatic
    val b: Array<KSerializer<*>>
        get() = EMPTY_SERIALIZER_ARRAY

    @JvmStatic
    fun k(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}

/** The list serializer of the given element serializer (kind 0, the only kind the code builds, is a list). */
class d_2<E>(element: KSerializer<E>, kind: Int) : KSerializer<List<E>> by ListSerializer(element)

/** The String serializer. */
object p0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/**
 * GeneratedSerializer whose members a generated serializer implements under the names a (childSerializers),
 * b (typeParametersSerializers), c (deserialize), d (descriptor) and e (serialize).
 */
@Suppress("UNCHECKED_CAST")
interface D_2<T> : kotlinx.serialization.internal.GeneratedSerializer<T> {
    fun a(): Array<KSerializer<*>?>

    fun b(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    fun c(decoder: Decoder): T

    fun d(): SerialDescriptor

    fun e(encoder: Encoder, value: T)

    override fun childSerializers(): Array<KSerializer<*>> = a() as Array<KSerializer<*>>

    override fun typeParametersSerializers(): Array<KSerializer<*>> = b()

    override fun deserialize(decoder: Decoder): T = c(decoder)

    override val descriptor: SerialDescriptor
        get() = d()

    override fun serialize(encoder: Encoder, value: T) = e(encoder, value)
}

/** The descriptor of an enum (EnumDescriptor, internal to the library), read through SerialDescriptor. */
typealias y_2 = SerialDescriptor

/** The element names of a plugin-generated descriptor, in element order. */
val SerialDescriptor.e: Array<String>
    get() = Array(elementsCount) { getElementName(it) }
