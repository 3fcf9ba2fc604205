/*
 * Room's insert adapter compiles the SQL that createQuery returns, then calls bind once for each
 * entity it inserts, so the same kind must pick both the SQL and the binding. Every kind except 8
 * casts the entity to its own class in bind. The "?" placeholders are filled in the order their
 * columns are listed. Only the kinds that use the insert prefix follow abortOnConflict, and kinds
 * 7 and 9 keep their own conflict clause whatever it is set to.
 */
package app.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.Data
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkTag
import app.calendar.entity.UserLookTagCrossRef
import app.calendar.entity.UserLookTagEntity
import app.calendar.entity.UserLookTotalCountEntity
import app.image.GeneratedImageEntity
import app.image.MyPhotoEntity
import app.image.NetworkImageEntity

/**
 * The DAOs' insert adapters, one class for all of them: [kind] picks the table and the binding
 * (DAOs hold it as TagEntityAdapter, SingleEntityAdapter, EntityChangeAdapter, InsertAdapter ...).
 * [abortOnConflict] false makes the insert replace a row with the same key. Kind 8 is the
 * total-count table's delete-all statement, run through acquire() with nothing bound.
 */
class EntityAdapter(
    database: RoomDatabase,
    @JvmField val kind: Int,
    @JvmField val abortOnConflict: Boolean = true,
) : EntityInsertionAdapter<Any?>(database) {

    /**
     * The prefix is read again each time createQuery runs. For example, abortOnConflict false
     * turns kind 1 into "INSERT OR REPLACE INTO `user_look_tags` ...".
     */
    private val insert: String get() = if (abortOnConflict) "INSERT OR ABORT INTO" else "INSERT OR REPLACE INTO"

    public override fun createQuery(): String = when (kind) {
        0 -> "$insert `user_look_tag_cross_refs` (`lookLocalId`,`tagId`) VALUES (?,?)"
        1 -> "$insert `user_look_tags` (`tagId`,`name`,`looksCount`) VALUES (?,?,?)"
        2 -> "$insert `user_look_total_count` (`totalLookCountId`,`totalLookCount`) VALUES (?,?)"
        // Kind 7's conflict clause is always REPLACE, whatever abortOnConflict says.
        7 -> "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"
        8 -> "DELETE FROM user_look_total_count"
        // Kind 9 uses OR IGNORE, so a row that breaks a table constraint is skipped without an
        // error instead of ending the insert.
        9 -> "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        // Kinds 10 and 11 build the same SQL and the same binding. The 13 placeholders match the
        // 13 names in IMAGE_COLUMNS.
        10, 11 -> "$insert `generated_image` ($IMAGE_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        12, 13 -> "$insert `my_photo` ($IMAGE_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("No insert adapter of kind $kind")
    }

    /**
     * The indexes start at 1 and follow the column order in createQuery. An entity of another
     * class than the kind expects fails its cast with ClassCastException.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        when (kind) {
            0 -> {
                val ref = entity as UserLookTagCrossRef
                statement.bindLong(1, ref.lookLocalId)
                statement.bindString(2, ref.tagId)
            }
            1 -> {
                val tag = entity as UserLookTagEntity
                statement.bindString(1, tag.tagId)
                statement.bindString(2, tag.name)
                statement.bindLong(3, tag.looksCount)
            }
            2 -> {
                val count = entity as UserLookTotalCountEntity
                statement.bindLong(1, count.totalLookCountId)
                statement.bindLong(2, count.totalLookCount)
            }
            7 -> {
                val progress = entity as WorkProgress
                statement.bindString(1, progress.workSpecId)
                // The work progress Data is stored as a blob, in the byte form that WorkManager's
                // internal v1 serializer produces.
                statement.bindBlob(2, Data.toByteArrayInternalV1(progress.progress))
            }
            9 -> {
                val tag = entity as WorkTag
                statement.bindString(1, tag.tag)
                statement.bindString(2, tag.workSpecId)
            }
            10, 11 -> {
                val image = entity as GeneratedImageEntity
                // Generated images and own photos share one column layout, so both are bound
                // through bindImageRow.
                bindImageRow(statement, image.id, image.offsetKey, image.image)
            }
            12, 13 -> {
                val photo = entity as MyPhotoEntity
                bindImageRow(statement, photo.id, photo.offsetKey, photo.image)
            }
            else -> throw IllegalArgumentException("No insert adapter of kind $kind")
        }
    }

    /** The 13 columns of generated_image and my_photo; the nested image's absent parts are NULL. */
    private fun bindImageRow(statement: SupportSQLiteStatement, id: String, offsetKey: String?, image: NetworkImageEntity) {
        statement.bindString(1, id)
        statement.bindStringOrNull(2, offsetKey)
        statement.bindString(3, image.networkImageId)
        statement.bindStringOrNull(4, image.imagePath)
        // When the nested image is null, every column from 5 to 13 is bound as NULL.
        val nested = image.image
        statement.bindStringOrNull(5, nested?.imageUrl)
        statement.bindStringOrNull(6, nested?.imageObjectPath)
        statement.bindStringOrNull(7, nested?.thumbnailImageUrl)
        statement.bindStringOrNull(8, nested?.thumbnailImageObjectPath)
        statement.bindStringOrNull(9, nested?.backgroundColor)
        val bounds = nested?.normalizedRectangle
        // The four bounds are written as a group, so a row holds either all four or none of them.
        if (bounds == null) {
            for (index in 10..13) statement.bindNull(index)
        } else {
            // Each Y value comes before its X value, matching the order leftTopY, leftTopX,
            // rightBottomY, rightBottomX in IMAGE_COLUMNS.
            statement.bindDouble(10, bounds.leftTopY)
            statement.bindDouble(11, bounds.leftTopX)
            statement.bindDouble(12, bounds.rightBottomY)
            statement.bindDouble(13, bounds.rightBottomX)
        }
    }

    /**
     * bindString takes only a non-null value, so null values go through bindNull here.
     */
    private fun SupportSQLiteStatement.bindStringOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindString(index, value)
    }

    private companion object {
        /**
         * The column order here sets the index that each value gets in bindImageRow.
         */
        const val IMAGE_COLUMNS = "`id`,`offsetKey`,`networkImageId`,`imagePath`,`imageUrl`,`imageObjectPath`," +
            "`thumbnailImageUrl`,`thumbnailImageObjectPath`,`backgroundColor`,`leftTopY`,`leftTopX`,`rightBottomY`,`rightBottomX`"
    }
}
