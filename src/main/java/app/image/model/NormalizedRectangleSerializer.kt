/*
 * Converts NormalizedRectangle to and from a keyed format with four float keys, all of them
 * optional. serialize always writes all four values. deserialize starts from the constructor
 * defaults and overwrites only the keys that are present, so any key that is missing keeps its
 * default.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.image.model

import Zf.KSerializer
import bg.SerialDescriptor
import cg.Decoder
import kotlinx.serialization.internal.FloatSerializer
import dg.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import dg.b0_2
import app.parse.B_2
import kotlinx.serialization.UnknownFieldException

object NormalizedRectangleSerializer : GeneratedSerializer<NormalizedRectangle> {

    /**
     * Serial names differ from the property names: "row" keys carry the Y values and "col" keys
     * carry the X values, at indices 0 to 3.
     */
    val generatedDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.utils.images.dto.NormalizedRectangle",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement("top_left_row", true)
        addElement("top_left_col", true)
        addElement("bottom_right_row", true)
        addElement("bottom_right_col", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FloatSerializer, FloatSerializer, FloatSerializer, FloatSerializer)

    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    /**
     * Unlike NetworkImageSerializer, this writes every element, including ones that equal their
     * defaults.
     */
    override fun serialize(encoder: B_2, value: NormalizedRectangle) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeFloatElement(descriptor, 0, value.leftTopY)
        output.encodeFloatElement(descriptor, 1, value.leftTopX)
        output.encodeFloatElement(descriptor, 2, value.rightBottomY)
        output.encodeFloatElement(descriptor, 3, value.rightBottomX)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = b0_2.b

    override fun deserialize(decoder: Decoder): NormalizedRectangle {
        val serialDescriptor = generatedDescriptor
        val input = decoder.beginStructure(serialDescriptor)
        // These start values match the constructor defaults. For example, input holding only
        // top_left_row 0.2 produces (0.2, 0, 1, 1).
        var top = 0f
        var left = 0f
        var bottom = 1f
        var right = 1f
        // The flags are set for each key read, but no key is required, so nothing checks them
        // afterwards.
        var flags = 0
        var index = 1
        while (index != 0) {
            val elementIndex = input.decodeElementIndex(serialDescriptor)
            when (elementIndex) {
                -1 -> index = 0
                0 -> {
                    top = input.decodeFloatElement(serialDescriptor, 0)
                    flags = flags or 0x01
                }
                1 -> {
                    left = input.decodeFloatElement(serialDescriptor, 1)
                    flags = flags or 0x02
                }
                2 -> {
                    bottom = input.decodeFloatElement(serialDescriptor, 2)
                    flags = flags or 0x04
                }
                3 -> {
                    right = input.decodeFloatElement(serialDescriptor, 3)
                    flags = flags or 0x08
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDescriptor)
        return NormalizedRectangle(
            leftTopY = top,
            leftTopX = left,
            rightBottomY = bottom,
            rightBottomX = right
        )
    }
}
