/*
 * Converts Image to and from a kotlinx.serialization format using snake_case keys, each of them
 * optional. The descriptor fixes seven element indices. childSerializers, deserialize, serialize
 * and the Image constructor all rely on that same index order, so a field must be added or moved
 * in all of them together. Decoding fills locals by index and builds the Image at the end.
 * Encoding writes each field by index and skips nulls unless the format encodes defaults.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.image.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImageSerializer : GeneratedSerializer<Image> {
  /**
   * Element names are the wire keys, so normalizedRectangle travels as "area_of_interest". The
   * true flag marks each element optional, which lets decoding leave it null when the key is
   * absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.utils.images.dto.Image", this, 7).apply {
    addElement("image_url", true)
    addElement("image_object_path", true)
    addElement("thumbnail_image_url", true)
    addElement("thumbnail_image_object_path", true)
    addElement("area_of_interest", true)
    addElement("background_color", true)
    addElement("safety_checks_passed", true)
  }

  /**
   * Gives one serializer per element in descriptor order, each nullable so that an explicit null
   * value decodes to null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      NormalizedRectangleSerializer.nullable, String.serializer().nullable,
      Boolean.serializer().nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Reads element indices in whatever order the input gives them until the decoder returns -1. Any
   * index outside 0..6 throws UnknownFieldException. A repeated key is decoded again, and the
   * later value replaces the earlier one. bitField0 records which elements were seen but is never
   * checked, because all seven are optional, so absent keys stay null.
   */
  @OptIn(ExperimentalSerializationApi::class)
  override fun deserialize(decoder: Decoder): Image {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: NormalizedRectangle? = null
    var local5: String? = null
    var local6: Boolean? = null
    var flag = true
    while (flag) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> flag = false
        0 -> {
          local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              String.serializer(), local0)
          bitField0 = bitField0 or 0x1
        }
        1 -> {
          local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
              String.serializer(), local1)
          bitField0 = bitField0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), local2)
          bitField0 = bitField0 or 0x4
        }
        3 -> {
          local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
              String.serializer(), local3)
          bitField0 = bitField0 or 0x8
        }
        4 -> {
          local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
              NormalizedRectangleSerializer, local4)
          bitField0 = bitField0 or 0x10
        }
        5 -> {
          local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), local5)
          bitField0 = bitField0 or 0x20
        }
        6 -> {
          local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
              Boolean.serializer(), local6)
          bitField0 = bitField0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Arguments go by position in constructor order; for example, local4 becomes
    // normalizedRectangle.
    return Image(local0, local1, local2, local3, local4, local5, local6)
  }

  /**
   * Writes each element only when its value is non-null or the encoder asks for defaults. With a
   * format that does not encode defaults, Image(imageUrl = "a") yields only the image_url key, and
   * null fields are left out rather than written as null.
   */
  @OptIn(ExperimentalSerializationApi::class)
  override fun serialize(encoder: Encoder, value: Image) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.imageUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
          value.imageUrl)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.imageObjectPath != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
          value.imageObjectPath)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.thumbnailImageUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
          value.thumbnailImageUrl)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor,
            3) || value.thumbnailImageObjectPath != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
          value.thumbnailImageObjectPath)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.normalizedRectangle != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4,
          NormalizedRectangleSerializer, value.normalizedRectangle)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.backgroundColor != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
          value.backgroundColor)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.safetyChecksPassed != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(),
          value.safetyChecksPassed)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
