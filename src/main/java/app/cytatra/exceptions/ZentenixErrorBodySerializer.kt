/*
 * Encodes and decodes the error body with kotlinx.serialization. The class descriptor has a single
 * String element, "detail", at index 0. The decoder loop accepts only that element and requires
 * that it was present, and the encoder writes it back as the only field. As a GeneratedSerializer,
 * it also reports its child serializers and an empty list of type-parameter serializers.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.cytatra.exceptions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ZentenixErrorBodySerializer : GeneratedSerializer<ZentenixErrorBody> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.zentenix.fashion.core.cytatra.api.exceptions.ZentenixErrorBody")
    {
      element("detail", String.serializer().descriptor)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer()
  )

  override fun deserialize(decoder: Decoder): ZentenixErrorBody {
    var detail: String? = null
    var seenDetail: Boolean = false
    decoder.decodeStructure(descriptor) {
      while (true) {
        // decodeElementIndex returns the next element's index or DECODE_DONE. Any index other than
        // 0 is rejected with SerializationException, and a repeated detail overwrites the earlier
        // value.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            detail = decodeStringElement(descriptor, 0)
            seenDetail = true
          }
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    // A body without detail fails with MissingFieldException naming the field and the serial name,
    // so the detail!! below cannot meet null.
    if (!seenDetail) throw MissingFieldException("detail", descriptor.serialName)
    return ZentenixErrorBody(
      detail = detail!!,
    )
  }

  override fun serialize(encoder: Encoder, `value`: ZentenixErrorBody): Unit =
      encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.detail)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
