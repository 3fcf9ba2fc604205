/*
 * Converts UserInfo to and from a five-element structure named user_id, name, name_title, type and
 * user_pic. Decoding takes elements in whatever order the decoder yields them and records each in
 * a bit mask. It builds the object only after checking that all three required elements arrived.
 * Encoding always writes the required elements, and writes the two optional ones only when set or
 * when defaults are requested. The ItemType serializer comes from UserInfo's shared array, so both
 * directions use the same one.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.user.model

import Zf.a_2
import app.image.model.Image
import app.image.model.ImageSerializer
import app.item.ItemType
import bg.g_2
import cg.b_2
import dg.D_2
import dg.b0_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import dg.p0_2
import app.parse.B_2
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object UserInfoSerializer : D_2<UserInfo> {

    /**
     * Element order fixes the indices used when decoding and encoding; the second argument marks
     * user_id and user_pic optional.
     */
    override val descriptor: d0_2 =
        d0_2("com.zentenix.fashion.core.repository.base.entity.user.UserInfo", this, 5).apply {
            addElement("user_id", true)
            addElement("name", false)
            addElement("name_title", false)
            addElement("type", false)
            addElement("user_pic", true)
        }

    private val childSerializers = UserInfo.childSerializers

    override fun a(): Array<a_2<*>?> {
        val stringSerializer = p0_2.a
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            childSerializers[3],
            ImageSerializer.nullable
        )
    }

    override fun b() = b0_2.b

    override fun c(decoder: b_2): UserInfo {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit per element index: 1 user_id, 2 name, 4 name_title, 8 type, 0x10 user_pic.
        var seen = 0
        var userId: String? = null
        var name: String? = null
        var nameTitle: String? = null
        var type: ItemType? = null
        var userPic: Image? = null

        loop@ while (true) {
            // -1 ends the structure; an index beyond 4 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop

                0 -> {
                    // The current value is passed as the previous one, so a repeated element
                    // replaces or merges with what was read.
                    userId = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        p0_2.a,
                        userId
                    ) as String?
                    seen = seen or 1
                }

                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    nameTitle = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    type = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3] as a_2<Any?>,
                        type
                    ) as ItemType?
                    seen = seen or 8
                }

                4 -> {
                    userPic = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        ImageSerializer,
                        userPic
                    ) as Image?
                    seen = seen or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder sees the structure closed before the required-field
        // check.
        composite.endStructure(descriptor)

        // name, nameTitle and type are required
        if (14 != (seen and 0xe)) {
            // 0xe keeps bits 2, 4 and 8. For example, seen 0b1011 masks to 10, not 14, so the
            // missing name_title is reported to b0_2.k.
            b0_2.k(seen, 14, descriptor)
        }
        // The non-null assertions rely on the mask check above; userId and userPic stay null when
        // absent.
        return UserInfo(userId, name!!, nameTitle!!, type!!, userPic)
    }

    override fun d(): g_2 = descriptor

    /**
     * Optional properties are written only when set or when the encoder asks for default values.
     */
    override fun e(encoder: B_2, value: UserInfo) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // With userId null and no default requested, user_id is left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, p0_2.a, value.userId)
        }
        // name, name_title and type are written on every call, in index order.
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.nameTitle)
        composite.encodeSerializableElement(descriptor, 3, childSerializers[3] as a_2<Any?>, value.type)
        // Same rule as user_id: a null picture is omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.userPic != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, ImageSerializer, value.userPic)
        }

        composite.endStructure(descriptor)
    }

}
