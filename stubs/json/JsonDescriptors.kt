// kotlinx-serialization-json's deferred descriptor and its R8-merged descriptor lambdas under made-up names: kinds 0 and 1 give the JsonObject and JsonArray descriptors.
@file:OptIn(SealedSerializationApi::class)

package json

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class JsonDescriptorLambda(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        0 -> JsonObject.serializer().descriptor
        1 -> JsonArray.serializer().descriptor
        else -> throw IllegalArgumentException("No lambda of kind $kind in this build")
    }
}

/** A descriptor computed on first use, so descriptors of recursive types can refer to each other. */
class DeferredDescriptor(deferred: () -> SerialDescriptor) : SerialDescriptor {
    private val original: SerialDescriptor by lazy(deferred)

    override val serialName: String get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
