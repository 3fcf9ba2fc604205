/*
 * User record with an optional id and picture, plus a required name, title and item type.
 */
package app.user.model

import Zf.a_2
import kotlinx.serialization.Serializable
import app.image.model.Image
import app.item.ItemType

@Serializable(with = UserInfoSerializer::class)
data class UserInfo(

    val userId: String? = null,

    val name: String,

    val nameTitle: String,

    val type: ItemType,

    val userPic: Image? = null
) {
    companion object {
        /**
         * Indexed by property position; only slot 3 holds a serializer, the rest are null.
         */
        @JvmField
        val childSerializers: Array<a_2<*>?> = arrayOf(null, null, null, ItemType.serializer(), null)
    }
}
