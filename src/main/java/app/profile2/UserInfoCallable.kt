/*
 * Runs a Room query and turns its first row into a SubscriptionResult, or into null when the query
 * returns no rows. Both kinds read the same six columns. They differ only in when the
 * RoomSQLiteQuery is released: kind 0 releases it at the end of each call, while kind 1 releases
 * it only when finalize runs. Converters and the type mapping come from the owning ProfileDao.
 */
package app.profile2

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.image.model.Image2
import profile.PurchaseInfo
import app.profile.entity.SubscriptionResult
import app.item.ItemType
import java.util.concurrent.Callable

// Kind 0 releases the query right after reading; kind 1 releases it on finalization.
class UserInfoCallable(
    val owner: ProfileDao,
    val query: RoomSQLiteQuery,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0 -> {
            var item: Any? = null
            // The cursor is opened on the owner's database, so the owner's lifetime bounds this
            // callable's.
            val cursor = query(owner.db, query, false)
            try {
                // A missing column throws before any row is read, and the finally block still
                // closes the cursor and releases the query.
                val idIndex = getColumnIndexOrThrow(cursor, "userId")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val imgIndex = getColumnIndexOrThrow(cursor, "userPic")
                val tIndex = getColumnIndexOrThrow(cursor, "type")
                val piIndex = getColumnIndexOrThrow(cursor, "purchaseInfo")
                val svIndex = getColumnIndexOrThrow(cursor, "surveyUrl")
                // Only the first row is read and any later rows are ignored. With zero rows, item
                // stays null and null is returned.
                if (cursor.moveToFirst()) {
                    val uId: String = cursor.getString(idIndex)
                    val uName: String = cursor.getString(nameIndex)
                    // A NULL userPic column is passed to the converter as null. If the converter
                    // then yields null, the whole call fails with IllegalStateException.
                    val uPicString: String? = if (cursor.isNull(imgIndex)) null else cursor.getString(imgIndex)
                    var uPic: Image2 = owner.imageDao.value.deserialize(uPicString)
                        ?: throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.Image', but it was NULL.")
                    // Stored type text that is not exactly USER, STYLIST or AI_STYLIST makes
                    // typeFromString throw, which aborts the read.
                    val uType: ItemType = owner.typeFromString(cursor.getString(tIndex))
                    val uSVString: String? = if (cursor.isNull(piIndex)) null else cursor.getString(piIndex)
                    // The purchaseInfo column follows the same rule as userPic: a null converter
                    // result throws rather than producing a partial result.
                    var type: PurchaseInfo = owner.outfitStore.value.deserialize(uSVString)
                        ?: throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.repositories.profile.api.entitiy.remote.profile.PurchaseInfo', but it was NULL.")
                    // surveyUrl is the only column whose NULL is carried through to the result.
                    val svUrl: String?
                    if (cursor.isNull(svIndex)) {
                        svUrl = null
                    } else {
                        svUrl = cursor.getString(svIndex)
                    }
                    item = SubscriptionResult(
                        uId,
                        uName,
                        uPic,
                        uType,
                        type,
                        svUrl,
                    )
                }
            } finally {
                cursor.close()
                // Releasing the query hands it back to Room's shared pool, so this callable must
                // not reuse it after this point.
                query.release()
            }
            item
        }
        else -> {
            // Any kind other than 0 takes this branch, including kind 1.
            var item: Any? = null
            val cursor = query(owner.db, query, false)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "userId")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val imgIndex = getColumnIndexOrThrow(cursor, "userPic")
                val tIndex = getColumnIndexOrThrow(cursor, "type")
                val piIndex = getColumnIndexOrThrow(cursor, "purchaseInfo")
                val svIndex = getColumnIndexOrThrow(cursor, "surveyUrl")
                if (cursor.moveToFirst()) {
                    val uId: String = cursor.getString(idIndex)
                    val uName: String = cursor.getString(nameIndex)
                    val uPicString: String? = if (cursor.isNull(imgIndex)) null else cursor.getString(imgIndex)
                    var uPic: Image2 = owner.imageDao.value.deserialize(uPicString)
                        ?: throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.Image', but it was NULL.")
                    val uType: ItemType = owner.typeFromString(cursor.getString(tIndex))
                    val uSVString: String? = if (cursor.isNull(piIndex)) null else cursor.getString(piIndex)
                    var type: PurchaseInfo = owner.outfitStore.value.deserialize(uSVString)
                        ?: throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.repositories.profile.api.entitiy.remote.profile.PurchaseInfo', but it was NULL.")
                    val svUrl: String?
                    if (cursor.isNull(svIndex)) {
                        svUrl = null
                    } else {
                        svUrl = cursor.getString(svIndex)
                    }
                    item = SubscriptionResult(
                        uId,
                        uName,
                        uPic,
                        uType,
                        type,
                        svUrl,
                    )
                }
            } finally {
                // Only the cursor is closed here. The query stays held so that call can run again.
                cursor.close()
            }
            item
        }
    }

    /**
     * Runs only when the object is garbage collected. For kind 1 this is the single point where
     * the query is released, and other kinds skip it.
     */
    protected fun finalize() {
        when (kind) {
            1 -> query.release()
            else -> {}
        }
    }
}
