@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.user.model

import Zf.a_2
import app.image.model.Image
import app.image.model.ImageSerializer
import app.item.ItemType
import bg.g_2
import cg.b_2
import dg.D_2
import dg.b0_2
import dg.d0_2
import dg.p0_2
import app.parse.B_2
import kotlinx.serialization.UnknownFieldException

object UserInfoSerializer : D_2<UserInfo> {

    @JvmField
    val descriptor: d0_2 =
        d0_2("com.zentenix.fashion.core.repository.base.entity.user.UserInfo", this, 5).apply {
            // true marks the element optional; user_id and user_pic have defaults in UserInfo.
            k("user_id", true)
            k("name", false)
            k("name_title", false)
            k("type", false)
            k("user_pic", true)
        }

    private val childSerializers = UserInfo.childSerializers

    /**
     * The order must match descriptor indices 0 to 4.
     */
    override fun a(): Array<a_2<*>?> {
        val stringSerializer = p0_2.a
        return arrayOf(
            q9.b_2.K(stringSerializer),
            stringSerializer,
            stringSerializer,
            childSerializers[3],
            q9.b_2.K(ImageSerializer)
        )
    }

    override fun b() = b0_2.b

    override fun c(decoder: b_2): UserInfo {
        val descriptor = descriptor
        val composite = decoder.B(descriptor)
        // Bit i is set when element i is read: 1 userId, 2 name, 4 nameTitle, 8 type, 0x10
        // userPic.
        var seen = 0
        var userId: String? = null
        var name: String? = null
        var nameTitle: String? = null
        var type: ItemType? = null
        var userPic: Image? = null

        loop@ while (true) {
            // An index of -1 ends the object; any index outside 0 to 4 throws
            // UnknownFieldException.
            when (val index = composite.p(descriptor)) {
                -1 -> break@loop

                0 -> {
                    userId = composite.k(
                        descriptor,
                        0,
                        p0_2.a,
                        userId
                    ) as String?
                    seen = seen or 1
                }

                1 -> {
                    name = composite.C(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    nameTitle = composite.C(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    type = composite.n(
                        descriptor,
                        3,
                        childSerializers[3],
                        type
                    ) as ItemType?
                    seen = seen or 8
                }

                4 -> {
                    userPic = composite.k(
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
        // Called only after every element has been read.
        composite.m(descriptor)

        // name, nameTitle and type are required
        if (14 != (seen and 0xe)) {
            // For example, seen 0x3 masks to 0x2, not 14, so b0_2.k gets both masks to report the
            // missing elements.
            b0_2.k(seen, 14, descriptor)
        }
        return UserInfo(userId, name!!, nameTitle!!, type!!, userPic)
    }

    override fun d(): g_2 = descriptor

    /**
     * Optional properties are written only when set or when the encoder asks for default values.
     */
    override fun e(encoder: B_2, value: UserInfo) {
        val descriptor = descriptor
        val composite = encoder.a(descriptor)

        if (composite.w(descriptor) || value.userId != null) {
            composite.p(descriptor, 0, p0_2.a, value.userId)
        }
        composite.u(descriptor, 1, value.name)
        composite.u(descriptor, 2, value.nameTitle)
        composite.q(descriptor, 3, childSerializers[3], value.type)
        if (composite.w(descriptor) || value.userPic != null) {
            composite.p(descriptor, 4, ImageSerializer, value.userPic)
        }

        composite.v(descriptor)
    }

}
