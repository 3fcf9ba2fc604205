/*
 * Supplies Room update and delete statements for several tables from one adapter class, with the
 * type given at construction choosing both the SQL text and how an entity's fields fill its
 * placeholders. Room compiles the string from createQuery once and then calls bind for each entity
 * passed to the DAO method, so the placeholder indexes written in bind must follow the column
 * order of the query for the same type. Types 0 to 2 update the tag and count tables, 3 updates
 * WorkSpec rows, 4 and 6 delete by id, and 5 and every other value update generated_image and
 * my_photo. Every update binds its key twice, once in SET and once in WHERE.
 */
package app.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import app.calendar.entity.UserLookTagCrossRef
import app.calendar.entity.UserLookTagEntity
import app.calendar.entity.UserLookTotalCountEntity
import app.image.GeneratedImageEntity
import app.image.MyPhotoEntity
import app.util2.networkTypeToInt
import app.util2.serializeTriggers
import app.util2.stateToInt

/**
 * Update/delete adapter shared by several entities; [type] selects the query and the binding.
 */
class MultiEntityUpdateAdapter(database: RoomDatabase, @JvmField val type: Int) :
    EntityDeletionOrUpdateAdapter<Any?>(database) {
    /**
     * The string depends only on type, so each instance issues a single statement. Any type
     * outside 0 to 6 gets the my_photo update, which matches the else branch of bind.
     */
    public override fun createQuery(): String {
        return when (type) {
            0 -> "UPDATE `user_look_tag_cross_refs` SET `lookLocalId` = ?,`tagId` = ? WHERE `lookLocalId` = ? AND `tagId` = ?"
            1 -> "UPDATE `user_look_tags` SET `tagId` = ?,`name` = ?,`looksCount` = ? WHERE `tagId` = ?"
            2 -> "UPDATE `user_look_total_count` SET `totalLookCountId` = ?,`totalLookCount` = ? WHERE `totalLookCountId` = ?"
            3 -> "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
            4 -> "DELETE FROM `generated_image` WHERE `id` = ?"
            5 -> "UPDATE OR ABORT `generated_image` SET `id` = ?,`offsetKey` = ?,`networkImageId` = ?,`imagePath` = ?,`imageUrl` = ?,`imageObjectPath` = ?,`thumbnailImageUrl` = ?,`thumbnailImageObjectPath` = ?,`backgroundColor` = ?,`leftTopY` = ?,`leftTopX` = ?,`rightBottomY` = ?,`rightBottomX` = ? WHERE `id` = ?"
            6 -> "DELETE FROM `my_photo` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `my_photo` SET `id` = ?,`offsetKey` = ?,`networkImageId` = ?,`imagePath` = ?,`imageUrl` = ?,`imageObjectPath` = ?,`thumbnailImageUrl` = ?,`thumbnailImageObjectPath` = ?,`backgroundColor` = ?,`leftTopY` = ?,`leftTopX` = ?,`rightBottomY` = ?,`rightBottomX` = ? WHERE `id` = ?"
        }
    }

    /**
     * Each branch casts entity to the class its query expects, so passing any other class throws
     * ClassCastException before anything is bound. Placeholder indexes are 1-based, as
     * SupportSQLiteStatement requires.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        when (type) {
            0 -> {
                // The composite key is bound both as the new values (1, 2) and as the WHERE match
                // (3, 4) from the same entity. The key of the matched row is therefore rewritten
                // to itself, and only a row with that exact lookLocalId and tagId pair is touched.
                val entity = entity as UserLookTagCrossRef
                val value = entity.lookLocalId
                statement.bindLong(1, value)
                statement.bindString(2, entity.tagId)
                statement.bindLong(3, value)
                statement.bindString(4, entity.tagId)
            }

            1 -> {
                // tagId fills both index 1 and index 4, so the key stays the same while name and
                // looksCount, at 2 and 3, are replaced.
                val entity3 = entity as UserLookTagEntity
                statement.bindString(1, entity3.tagId)
                statement.bindString(2, entity3.name)
                statement.bindLong(3, entity3.looksCount)
                statement.bindString(4, entity3.tagId)
            }

            2 -> {
                // The key column is read once into value2 and reused for the SET value at 1 and
                // the WHERE match at 3.
                val entity4 = entity as UserLookTotalCountEntity
                val value2 = entity4.totalLookCountId
                statement.bindLong(1, value2)
                statement.bindLong(2, entity4.totalLookCount)
                statement.bindLong(3, value2)
            }

            3 -> {
                // The statement has 28 placeholders: the 27 SET columns in query order, then id
                // again at 28 for WHERE.
                val workSpec = entity as WorkSpec
                val str = workSpec.id
                if (str == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, str)
                }
                // The state enum is stored as the integer that stateToInt returns, not as its
                // name.
                statement.bindLong(2, stateToInt(workSpec.state).toLong())
                val str2 = workSpec.workerClassName
                if (str2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, str2)
                }
                val className = workSpec.inputMergerClassName
                if (className == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, className)
                }
                // When Data.b returns null the input column becomes SQL NULL; otherwise the
                // returned bytes are stored as a blob. The same rule applies to output just below.
                val dataToBytes = Data.b(workSpec.input)
                if (dataToBytes == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindBlob(5, dataToBytes)
                }
                val dataToBytes2 = Data.b(workSpec.output)
                if (dataToBytes2 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindBlob(6, dataToBytes2)
                }
                statement.bindLong(7, workSpec.initialDelay)
                statement.bindLong(8, workSpec.intervalDuration)
                statement.bindLong(9, workSpec.flexDuration)
                // runAttemptCount is an Int and is widened because every integer column goes
                // through bindLong.
                statement.bindLong(10, workSpec.runAttemptCount.toLong())
                // Backoff policy is stored by its ordinal
                val backoffPolicy = when (workSpec.backoffPolicy.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                statement.bindLong(11, backoffPolicy.toLong())
                statement.bindLong(12, workSpec.backoffDelayDuration)
                statement.bindLong(13, workSpec.lastEnqueueTime)
                statement.bindLong(14, workSpec.minimumRetentionDuration)
                statement.bindLong(15, workSpec.scheduleRequestedAt)
                // Booleans are stored as 1 or 0, the same convention the constraint flags use at
                // 21 to 24.
                statement.bindLong(
                    16,
                    (if (workSpec.runInForeground) 1 else 0).toLong()
                )
                // Out-of-quota policy is stored by its ordinal
                val outOfQuotaPolicy = when (workSpec.outOfQuotaPolicy.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                statement.bindLong(17, outOfQuotaPolicy.toLong())
                statement.bindLong(18, workSpec.periodCount.toLong())
                statement.bindLong(19, workSpec.generation.toLong())
                // A null constraints object sets all eight constraint columns, 20 to 27, to NULL,
                // so every index up to the WHERE id is still bound.
                val constraints = workSpec.constraints
                if (constraints != null) {
                    statement.bindLong(
                        20,
                        networkTypeToInt(constraints.requiredNetworkType).toLong()
                    )
                    statement.bindLong(
                        21,
                        (if (constraints.requiresCharging) 1 else 0).toLong()
                    )
                    statement.bindLong(
                        22,
                        (if (constraints.requiresDeviceIdle) 1 else 0).toLong()
                    )
                    statement.bindLong(
                        23,
                        (if (constraints.requiresBatteryNotLow) 1 else 0).toLong()
                    )
                    statement.bindLong(
                        24,
                        (if (constraints.requiresStorageNotLow) 1 else 0).toLong()
                    )
                    statement.bindLong(25, constraints.contentTriggerUpdateDelayMillis)
                    statement.bindLong(26, constraints.contentTriggerMaxDelayMillis)
                    // A null result from serializeTriggers leaves content_uri_triggers NULL;
                    // otherwise the bytes are stored as a blob.
                    val serializeTriggers = serializeTriggers(constraints.contentUriTriggers)
                    if (serializeTriggers == null) {
                        statement.bindNull(27)
                    } else {
                        statement.bindBlob(27, serializeTriggers)
                    }
                } else {
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
                // The id is read again for the WHERE placeholder at 28. A null id binds NULL
                // there, and in SQL `id` = NULL matches no row, so nothing is updated.
                val str3 = workSpec.id
                if (str3 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, str3)
                }
            }

            4 -> {
                // The delete query has a single placeholder, so only the id is bound and the rest
                // of the entity is ignored.
                statement.bindString(1, (entity as GeneratedImageEntity).id)
            }

            5 -> {
                // The statement has 14 placeholders: 13 SET columns, then id again at 14 for
                // WHERE.
                val generatedImageEntity4 = entity as GeneratedImageEntity
                statement.bindString(1, generatedImageEntity4.id)
                // offsetKey and imagePath may be null and become SQL NULL; networkImageId at 3 is
                // bound with bindString without a null check.
                if (generatedImageEntity4.offsetKey == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, generatedImageEntity4.offsetKey)
                }
                statement.bindString(3, generatedImageEntity4.image.networkImageId)
                if (generatedImageEntity4.image.imagePath == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, generatedImageEntity4.image.imagePath)
                }
                // A missing nested image sets all nine image columns, 5 to 13, to NULL in one
                // block. Otherwise each field is checked on its own, so an image with only
                // imageUrl set stores that URL and NULL in 6 to 13.
                if (generatedImageEntity4.image.image == null) {
                    statement.bindNull(5)
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                } else {
                    if (generatedImageEntity4.image.image.imageUrl == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, generatedImageEntity4.image.image.imageUrl)
                    }
                    val aPair = generatedImageEntity4.image.image
                    if (aPair.imageObjectPath == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, aPair.imageObjectPath)
                    }
                    val aPair2 = generatedImageEntity4.image.image
                    if (aPair2.thumbnailImageUrl == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, aPair2.thumbnailImageUrl)
                    }
                    val aPair3 = generatedImageEntity4.image.image
                    if (aPair3.thumbnailImageObjectPath == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, aPair3.thumbnailImageObjectPath)
                    }
                    val aPair4 = generatedImageEntity4.image.image
                    if (aPair4.backgroundColor == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindString(9, aPair4.backgroundColor)
                    }
                    // The coordinates are bound as doubles in the order leftTopY, leftTopX,
                    // rightBottomY, rightBottomX, which is the column order of the query. A null
                    // rectangle leaves all four columns NULL.
                    if (generatedImageEntity4.image.image.normalizedRectangle != null) {
                        val normalizedRectangle = generatedImageEntity4.image.image.normalizedRectangle
                        statement.bindDouble(10, normalizedRectangle.leftTopY)
                        statement.bindDouble(11, normalizedRectangle.leftTopX)
                        statement.bindDouble(12, normalizedRectangle.rightBottomY)
                        statement.bindDouble(13, normalizedRectangle.rightBottomX)
                    } else {
                        statement.bindNull(10)
                        statement.bindNull(11)
                        statement.bindNull(12)
                        statement.bindNull(13)
                    }
                }
                // The id is bound again so WHERE matches the row being rewritten.
                statement.bindString(14, generatedImageEntity4.id)
            }

            6 -> {
                statement.bindString(1, (entity as MyPhotoEntity).id)
            }

            else -> {
                // Uses the same 14-placeholder layout as type 5, but reads the nested image
                // through safe calls. A null image therefore reaches NULL in columns 5 to 13
                // through each field's own check rather than through one block.
                val myPhotoEntity = entity as MyPhotoEntity
                statement.bindString(1, myPhotoEntity.id)
                if (myPhotoEntity.offsetKey == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, myPhotoEntity.offsetKey)
                }
                statement.bindString(3, myPhotoEntity.image.networkImageId)
                if (myPhotoEntity.image.imagePath == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, myPhotoEntity.image.imagePath)
                }
                // For example, a null image makes image?.imageUrl null, so column 5 is bound to
                // NULL, and the same happens for columns 6 to 9 below.
                if (myPhotoEntity.image.image?.imageUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, myPhotoEntity.image.image.imageUrl)
                }
                val aPair5 = myPhotoEntity.image.image
                if (aPair5?.imageObjectPath == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, aPair5.imageObjectPath)
                }
                val aPair6 = myPhotoEntity.image.image
                if (aPair6?.thumbnailImageUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, aPair6.thumbnailImageUrl)
                }
                val aPair7 = myPhotoEntity.image.image
                if (aPair7?.thumbnailImageObjectPath == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, aPair7.thumbnailImageObjectPath)
                }
                val aPair8 = myPhotoEntity.image.image
                if (aPair8?.backgroundColor == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, aPair8.backgroundColor)
                }
                // The rectangle is only read when both the image and its rectangle are present;
                // otherwise columns 10 to 13 are NULL.
                if (myPhotoEntity.image.image?.normalizedRectangle != null) {
                    val normalizedRectangle2 = myPhotoEntity.image.image.normalizedRectangle
                    statement.bindDouble(10, normalizedRectangle2.leftTopY)
                    statement.bindDouble(11, normalizedRectangle2.leftTopX)
                    statement.bindDouble(12, normalizedRectangle2.rightBottomY)
                    statement.bindDouble(13, normalizedRectangle2.rightBottomX)
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
                // The id is bound again at 14 for the WHERE match, mirroring type 5.
                statement.bindString(14, myPhotoEntity.id)
            }
        }
    }
}
