// R8-merged lambdas of kotlinx-serialization-json under a made-up name: kinds 27, 28 and 29 give the JsonPrimitive, JsonNull and JsonLiteral descriptors.
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class DescriptorLambda(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        27 -> JsonPrimitive.serializer().descriptor
        28 -> JsonNull.serializer().descriptor
        // JsonLiteral's serializer is private to the library; JsonElement's descriptor holds it as element 2.
        29 -> JsonElement.serializer().descriptor.getElementDescriptor(2)
        else -> throw IllegalArgumentException("No lambda of kind $kind in this build")
    }
}
