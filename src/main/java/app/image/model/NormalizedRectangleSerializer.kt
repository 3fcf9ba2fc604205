@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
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
     * Row maps to the Y properties and col to the X properties. All four fields are optional, so
     * an empty object decodes to the default rectangle.
     */
    val generatedDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.utils.images.dto.NormalizedRectangle",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        k("top_left_row", true)
        k("top_left_col", true)
        k("bottom_right_row", true)
        k("bottom_right_col", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FloatSerializer, FloatSerializer, FloatSerializer, FloatSerializer)

    override val descriptor: SerialDescriptor
        get() = generatedDescriptor

    override fun serialize(encoder: B_2, value: NormalizedRectangle) {
        val descriptor = descriptor
        val output = encoder.a(descriptor)
        // All four values are always written. Defaults are not skipped here.
        output.i(descriptor, 0, value.leftTopY)
        output.i(descriptor, 1, value.leftTopX)
        output.i(descriptor, 2, value.rightBottomY)
        output.i(descriptor, 3, value.rightBottomX)
        output.v(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = b0_2.b

    override fun deserialize(decoder: Decoder): NormalizedRectangle {
        val serialDescriptor = generatedDescriptor
        val input = decoder.B(serialDescriptor)
        // These defaults match the constructor defaults (0, 0, 1, 1). For example, input with only
        // "top_left_row": 0.2 decodes to (0.2, 0, 1, 1).
        var top = 0f
        var left = 0f
        var bottom = 1f
        var right = 1f
        var flags = 0
        var index = 1
        while (index != 0) {
            val elementIndex = input.p(serialDescriptor)
            when (elementIndex) {
                -1 -> index = 0
                0 -> {
                    top = input.v(serialDescriptor, 0)
                    flags = flags or 0x01
                }
                1 -> {
                    left = input.v(serialDescriptor, 1)
                    flags = flags or 0x02
                }
                2 -> {
                    bottom = input.v(serialDescriptor, 2)
                    flags = flags or 0x04
                }
                3 -> {
                    right = input.v(serialDescriptor, 3)
                    flags = flags or 0x08
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.m(serialDescriptor)
        return NormalizedRectangle(
            leftTopY = top,
            leftTopX = left,
            rightBottomY = bottom,
            rightBottomX = right
        )
    }
}
