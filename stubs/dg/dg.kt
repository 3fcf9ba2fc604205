// Obfuscated names of kotlinx.serialization.internal helpers that generated serializers call, handing on to the real library.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package dg

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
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
