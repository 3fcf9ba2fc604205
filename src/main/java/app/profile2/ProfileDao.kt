/*
 * Gives Room DAO support code: converts ItemType to and from its stored text, fetches two type
 * converters lazily, and runs a bulk delete through Room's coroutine helper. The converters are
 * read through this instance by row readers such as UserInfoCallable, and the insert and update
 * adapters receive this instance as well.
 */
package app.profile2

import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import app.database.EntityWriter
import app.looks.UserLookInsertAdapter
import app.looks.UserLookUpdateAdapter
import app.database.dao.BackgroundTask
import dao.SharedStatement
import images.ImageConverter
import purchases.PurchaseInfoConverter
import app.profile.entity.SubscriptionResult
import app.item.ItemType

class ProfileDao(__db: RoomDatabase) {

    /**
     * The converter is looked up on the first .value read and then reused for the life of this
     * DAO.
     */
    val imageDao: Lazy<ImageConverter> = lazy {
        __db.getTypeConverter(ImageConverter::class)
    }

    val outfitStore: Lazy<PurchaseInfoConverter> = lazy {
        __db.getTypeConverter(PurchaseInfoConverter::class)
    }

    val db: RoomDatabase = __db

    val sharedStatement: SharedStatement = SharedStatement(__db, 28)

    val queryHelper: EntityWriter<SubscriptionResult> = EntityWriter(
        UserLookInsertAdapter(__db, this, 2),
        UserLookUpdateAdapter(__db, this, 2),
    )

    fun typeToString(type: ItemType): String = when (type) {
        ItemType.USER -> "USER"
        ItemType.STYLIST -> "STYLIST"
        ItemType.AI_STYLIST -> "AI_STYLIST"
    }

    /**
     * Matching is exact and case-sensitive, so "user" throws IllegalArgumentException.
     */
    fun typeFromString(type: String): ItemType = when (type) {
        "USER" -> ItemType.USER
        "STYLIST" -> ItemType.STYLIST
        "AI_STYLIST" -> ItemType.AI_STYLIST
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ".plus(other = type))
    }

    // Runs directly when already inside an open transaction, otherwise on Room's dispatcher.
    suspend fun deleteAll() {
        // The true argument runs the delete task inside a database transaction.
        CoroutinesRoom.execute(db, true, BackgroundTask(this, 11))
    }
}
