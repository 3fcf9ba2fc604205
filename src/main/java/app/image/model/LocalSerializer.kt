/*
 * Converts Local to and from a single required imageUri key. The serial name "local" is the value
 * the ImageSource serializer uses to recognise this kind, and the pushed annotation names that key
 * "type".
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.image.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LocalSerializer : GeneratedSerializer<Local> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("local", this, 1).apply {
    // The false flag marks the element required, which the bitmask check in deserialize enforces.
    addElement("imageUri", false)
    pushClassAnnotation(JsonClassDiscriminator("type"))
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Loops over element indices until -1 and rejects any other index. After endStructure it checks
   * the bitmask, so input without imageUri throws a missing-field exception before the non-null
   * assertion is reached. A repeated imageUri keeps the last value.
   */
  override fun deserialize(decoder: Decoder): Local {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var bitField0 = 0
    var local0: String? = null
    var flag = true
    while (flag) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> flag = false
        0 -> {
          local0 = compositeDecoder.decodeStringElement(descriptor, 0)
          bitField0 = bitField0 or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    if ((bitField0 and 0x1) != 0x1) {
      throwMissingFieldException(bitField0, 0x1, descriptor)
    }
    return Local(local0!!)
  }

  /**
   * Always writes imageUri, because it is a required non-null string.
   */
  override fun serialize(encoder: Encoder, value: Local) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.imageUri)
    compositeEncoder.endStructure(descriptor)
  }
}
