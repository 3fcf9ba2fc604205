/*
 * Converts Remote to and from one required image key, whose value is an Image object nested
 * through ImageSerializer. The serial name "remote" is its discriminator value under "type".
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.image.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RemoteSerializer : GeneratedSerializer<Remote> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("remote", this, 1).apply {
    // The key is required, but the nested Image has only optional keys, so {"image":{}} decodes to
    // a Remote holding an Image with every field null.
    addElement("image", false)
    pushClassAnnotation(JsonClassDiscriminator("type"))
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ImageSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Reads indices until -1 and throws on any other. The bitmask check after endStructure raises a
   * missing-field exception when image never appeared, so the non-null assertion only runs once
   * image was decoded.
   */
  override fun deserialize(decoder: Decoder): Remote {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var local0: Image? = null
    var flag = true
    while (flag) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> flag = false
        0 -> {
          local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, ImageSerializer,
              local0)
          bitField0 = bitField0 or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    if ((bitField0 and 0x1) != 0x1) {
      throwMissingFieldException(bitField0, 0x1, descriptor)
    }
    return Remote(local0!!)
  }

  /**
   * Writes the nested image every time. ImageSerializer then leaves out its own null fields unless
   * defaults are encoded.
   */
  override fun serialize(encoder: Encoder, value: Remote) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0, ImageSerializer, value.image)
    compositeEncoder.endStructure(descriptor)
  }
}
