/*
 * Runs one database operation on call(), selected by kind, with owner giving the DAO or database
 * object and argument carrying the input. Write branches do one of three things: bind a String to
 * a shared statement, upsert entities, or build a DELETE for a list of ids. Each write runs inside
 * a transaction that commits only if no exception escapes. Read branches run a prepared query, map
 * every row into entity objects, and close the cursor and release the query in finally. Reads
 * return their mapped results, kind 4 returns its upsert result, and other writes return Unit.
 */
package app.database.dao

import app.calendar.entity.UserLookTagCrossRef
import app.calendar.entity.UserLookTagEntity
import app.calendar.entity.UserLookTotalCountEntity
import app.cache.dao.LookDaos
import app.cache.dao.StyleDaos
import app.database.DatabaseHolder
import app.dispatch.StringFormat
import app.image.GeneratedImageEntity
import app.image.ImageBounds
import app.image.ImageEntity
import app.image.MyPhotoEntity
import app.image.NetworkImageEntity
import app.looks.LookDatabase
import app.profile2.ProfileDao
import android.database.sqlite.SQLiteConstraintException
import java.util.concurrent.Callable
import cursorutil.CursorColumns
import data.db.TotalLookCountDao
import dbutil.QueryRunner
import androidx.room.RoomSQLiteQuery as SqlStatement
import querytext.Placeholders
import app.profile.entity.SubscriptionResult
import upsert.EntityWriter

/**
 * kind selects the branch, and owner and argument are untyped and cast per branch, so a wrong
 * pairing throws ClassCastException. In kind 10 their roles swap: owner holds the id list and
 * argument the StyleDaos.
 */
class DbCallable(val kind: Int, val owner: Any, val argument: Any?) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val dao = (owner as TagDatabase).tagDao
                val db = owner.database
                val stmt = dao.acquire()
                // The String argument fills placeholder 1 of the shared statement before the
                // transaction starts. The statement is released in the outer finally whether or
                // not execution succeeds.
                stmt.bindString(1, argument as String)
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            1 -> {
                val db = (owner as TagDatabase).database
                val stmt = argument as SqlStatement
                // The finally releases the query object taken from argument, so it must not be
                // reused after call() returns.
                val cursor = QueryRunner.rawQueryCopied(db, stmt, false)
                try {
                    // Each column lookup throws if the query does not project that exact name,
                    // before any row is read.
                    val refIdx = CursorColumns.getColumnIndexOrThrow(cursor, "lookLocalId")
                    val tagIdx = CursorColumns.getColumnIndexOrThrow(cursor, "tagId")
                    // Presizing to the row count avoids regrowth; an empty cursor yields an empty
                    // list, never null.
                    val results = ArrayList<UserLookTagCrossRef>(cursor.count)
                    while (cursor.moveToNext()) {
                        val localId = cursor.getLong(refIdx)
                        val tagId = cursor.getString(tagIdx)
                        results.add(UserLookTagCrossRef(localId, tagId))
                    }
                    return results
                } finally {
                    cursor.close()
                    stmt.release()
                }
            }
            2 -> {
                val dao = owner as TagDatabase
                val db = dao.database
                db.beginTransaction()
                try {
                    val ref = argument as UserLookTagCrossRef
                    // The upsert runs inside the transaction, so a thrown exception skips
                    // setTransactionSuccessful and the write is rolled back.
                    dao.tagRelations.upsert(ref)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            3 -> {
                val dao = (owner as LookDatabase).tagDao
                val db = owner.database
                val stmt = dao.acquire()
                stmt.bindString(1, argument as String)
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            4 -> {
                val db = owner as LookDatabase
                val database = db.database
                database.beginTransaction()
                try {
                    // upsertAll computes the value first, then setTransactionSuccessful runs
                    // before the return. The finally then ends the transaction, which commits it.
                    val result = db.queryHelper.upsertAll(argument as ArrayList<*>)
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }
            5 -> {
                val dao = (owner as DatabaseHolder).categoryDao
                val db = owner.database
                val stmt = dao.acquire()
                // Same binding and release pattern as kinds 0 and 3, here against the
                // DatabaseHolder's category statement.
                stmt.bindString(1, argument as String)
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            6 -> {
                val db = owner as DatabaseHolder
                val database = db.database
                database.beginTransaction()
                try {
                    // Writes one UserLookTagEntity through the holder's store, committed only if
                    // the upsert returns normally.
                    db.store.upsert(argument as UserLookTagEntity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            7 -> {
                val db = owner as DatabaseHolder
                val database = db.database
                database.beginTransaction()
                try {
                    val writer = db.store
                    val items = argument as List<*>
                    // Insert each item, falling back to an update when a unique constraint is violated.
                    for (item in items) {
                        writer.upsert(item)
                    }
                    // All items commit together. If any upsert throws, setTransactionSuccessful is
                    // skipped and items already written in this batch are rolled back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            8 -> {
                val db = (owner as TotalLookCountDao).database
                val stmt = argument as SqlStatement
                val cursor = QueryRunner.rawQueryCopied(db, stmt, false)
                try {
                    val entityIdx = CursorColumns.getColumnIndexOrThrow(cursor, "totalLookCountId")
                    val countIdx = CursorColumns.getColumnIndexOrThrow(cursor, "totalLookCount")
                    // Only the first row is read; an empty result returns null, and extra rows are
                    // ignored. For example, a row with id 5 and count 12 yields
                    // UserLookTotalCountEntity(5, 12).
                    return if (cursor.moveToFirst()) {
                        val entityId = cursor.getInt(entityIdx)
                        val count = cursor.getInt(countIdx)
                        UserLookTotalCountEntity(entityId, count)
                    } else null
                } finally {
                    cursor.close()
                    stmt.release()
                }
            }
            9 -> {
                val db = (owner as TotalLookCountDao)
                val database = db.database
                database.beginTransaction()
                try {
                    // Writes the single count entity from argument inside its own transaction.
                    db.repository.upsert(argument as UserLookTotalCountEntity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            10 -> {
                // The SQL text is built at run time because the number of placeholders depends on
                // how many ids there are.
                val sb = StringFormat.newBuilder("DELETE from generated_image WHERE id IN (")
                val ids = owner as ArrayList<String>
                // Adds one placeholder per id, so the number of bound parameters matches the list
                // size.
                Placeholders.appendPlaceholders(ids.size, sb)
                sb.append(")")
                val dao = argument as StyleDaos
                // A new statement is compiled on every call instead of being taken from a shared
                // holder.
                val stmt = dao.database.compileStatement(sb.toString())
                // SQLite parameter indices start at 1. For ids [a, b, c], the loop binds a to 1, b
                // to 2 and c to 3.
                var index = 1
                for (id in ids) {
                    stmt.bindString(index, id)
                    index++
                }
                val db = dao.database
                db.beginTransaction()
                try {
                    stmt.execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            11 -> {
                val db = (owner as StyleDaos).database
                val stmt = argument as SqlStatement
                val cursor = QueryRunner.rawQueryCopied(db, stmt, false)
                try {
                    val idIdx = CursorColumns.getColumnIndexOrThrow(cursor, "id")
                    val offsetIdx = CursorColumns.getColumnIndexOrThrow(cursor, "offsetKey")
                    val networkIdx = CursorColumns.getColumnIndexOrThrow(cursor, "networkImageId")
                    val pathIdx = CursorColumns.getColumnIndexOrThrow(cursor, "imagePath")
                    val urlIdx = CursorColumns.getColumnIndexOrThrow(cursor, "imageUrl")
                    val objPathIdx = CursorColumns.getColumnIndexOrThrow(cursor, "imageObjectPath")
                    val thumbUrlIdx = CursorColumns.getColumnIndexOrThrow(cursor, "thumbnailImageUrl")
                    val thumbPathIdx = CursorColumns.getColumnIndexOrThrow(cursor, "thumbnailImageObjectPath")
                    val bgIdx = CursorColumns.getColumnIndexOrThrow(cursor, "backgroundColor")
                    val topYIdx = CursorColumns.getColumnIndexOrThrow(cursor, "leftTopY")
                    val topXIdx = CursorColumns.getColumnIndexOrThrow(cursor, "leftTopX")
                    val bottomYIdx = CursorColumns.getColumnIndexOrThrow(cursor, "rightBottomY")
                    val bottomXIdx = CursorColumns.getColumnIndexOrThrow(cursor, "rightBottomX")
                    // Slots are filled in cursor order. The array size equals the row count, so
                    // every slot is set by the time the loop ends.
                    val results = arrayOfNulls<GeneratedImageEntity>(cursor.count)
                    var i = 0
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIdx)
                        // offsetKey and imagePath may be null and map to null; id and
                        // networkImageId are read without a null check.
                        val offset = if (cursor.isNull(offsetIdx)) null else cursor.getString(offsetIdx)
                        val netId = cursor.getString(networkIdx)
                        val path = if (cursor.isNull(pathIdx)) null else cursor.getString(pathIdx)
                        val imageEntity: ImageEntity?
                        if (cursor.isNull(urlIdx) && cursor.isNull(objPathIdx) && cursor.isNull(thumbUrlIdx) && cursor.isNull(thumbPathIdx) && cursor.isNull(bgIdx) && cursor.isNull(topYIdx) && cursor.isNull(topXIdx) && cursor.isNull(bottomYIdx) && cursor.isNull(bottomXIdx)) {
                            imageEntity = null
                        } else {
                            val imageUrl = if (cursor.isNull(urlIdx)) null else cursor.getString(urlIdx)
                            val imageObjPath = if (cursor.isNull(objPathIdx)) null else cursor.getString(objPathIdx)
                            val thumbUrl = if (cursor.isNull(thumbUrlIdx)) null else cursor.getString(thumbUrlIdx)
                            val thumbPath = if (cursor.isNull(thumbPathIdx)) null else cursor.getString(thumbPathIdx)
                            val bgColor = if (cursor.isNull(bgIdx)) null else cursor.getString(bgIdx)
                            // Bounds follow the same rule on their four corner columns. If all
                            // four are null the bounds are null; otherwise all four are read as
                            // floats.
                            val bounds = if (cursor.isNull(topYIdx) && cursor.isNull(topXIdx) && cursor.isNull(bottomYIdx) && cursor.isNull(bottomXIdx)) {
                                null
                            } else {
                                ImageBounds(
                                    cursor.getFloat(topYIdx), cursor.getFloat(topXIdx),
                                    cursor.getFloat(bottomYIdx), cursor.getFloat(bottomXIdx)
                                )
                            }
                            imageEntity = ImageEntity(
                                imageUrl, imageObjPath,
                                thumbUrl, thumbPath,
                                bounds, bgColor
                            )
                        }
                        // A NetworkImageEntity is built for every row, even when its image is
                        // null.
                        val networkEntity = NetworkImageEntity(
                            netId, path,
                            imageEntity
                        )
                        results[i] = GeneratedImageEntity(
                            id, offset,
                            networkEntity
                        )
                        i++
                    }
                    // An empty query yields a zero-length array.
                    return results
                } finally {
                    cursor.close()
                    stmt.release()
                }
            }
            12 -> {
                val db = (owner as LookDaos).database
                val stmt = argument as SqlStatement
                val cursor = QueryRunner.rawQueryCopied(db, stmt, false)
                try {
                    val idIdx = CursorColumns.getColumnIndexOrThrow(cursor, "id")
                    val offsetIdx = CursorColumns.getColumnIndexOrThrow(cursor, "offsetKey")
                    val networkIdx = CursorColumns.getColumnIndexOrThrow(cursor, "networkImageId")
                    val pathIdx = CursorColumns.getColumnIndexOrThrow(cursor, "imagePath")
                    val urlIdx = CursorColumns.getColumnIndexOrThrow(cursor, "imageUrl")
                    val objPathIdx = CursorColumns.getColumnIndexOrThrow(cursor, "imageObjectPath")
                    val thumbUrlIdx = CursorColumns.getColumnIndexOrThrow(cursor, "thumbnailImageUrl")
                    val thumbPathIdx = CursorColumns.getColumnIndexOrThrow(cursor, "thumbnailImageObjectPath")
                    val bgIdx = CursorColumns.getColumnIndexOrThrow(cursor, "backgroundColor")
                    val topYIdx = CursorColumns.getColumnIndexOrThrow(cursor, "leftTopY")
                    val topXIdx = CursorColumns.getColumnIndexOrThrow(cursor, "leftTopX")
                    val bottomYIdx = CursorColumns.getColumnIndexOrThrow(cursor, "rightBottomY")
                    val bottomXIdx = CursorColumns.getColumnIndexOrThrow(cursor, "rightBottomX")
                    // Same column mapping as kind 11, but it reads from the LookDaos database and
                    // produces MyPhotoEntity objects instead of GeneratedImageEntity.
                    val results = arrayOfNulls<MyPhotoEntity>(cursor.count)
                    var i = 0
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIdx)
                        val offset = if (cursor.isNull(offsetIdx)) null else cursor.getString(offsetIdx)
                        val netId = cursor.getString(networkIdx)
                        val path = if (cursor.isNull(pathIdx)) null else cursor.getString(pathIdx)
                        val imageEntity: ImageEntity?
                        if (cursor.isNull(urlIdx) && cursor.isNull(objPathIdx) && cursor.isNull(thumbUrlIdx) && cursor.isNull(thumbPathIdx) && cursor.isNull(bgIdx) && cursor.isNull(topYIdx) && cursor.isNull(topXIdx) && cursor.isNull(bottomYIdx) && cursor.isNull(bottomXIdx)) {
                            imageEntity = null
                        } else {
                            val imageUrl = if (cursor.isNull(urlIdx)) null else cursor.getString(urlIdx)
                            val imageObjPath = if (cursor.isNull(objPathIdx)) null else cursor.getString(objPathIdx)
                            val thumbUrl = if (cursor.isNull(thumbUrlIdx)) null else cursor.getString(thumbUrlIdx)
                            val thumbPath = if (cursor.isNull(thumbPathIdx)) null else cursor.getString(thumbPathIdx)
                            val bgColor = if (cursor.isNull(bgIdx)) null else cursor.getString(bgIdx)
                            val bounds = if (cursor.isNull(topYIdx) && cursor.isNull(topXIdx) && cursor.isNull(bottomYIdx) && cursor.isNull(bottomXIdx)) {
                                null
                            } else {
                                ImageBounds(
                                    cursor.getFloat(topYIdx), cursor.getFloat(topXIdx),
                                    cursor.getFloat(bottomYIdx), cursor.getFloat(bottomXIdx)
                                )
                            }
                            imageEntity = ImageEntity(
                                imageUrl, imageObjPath,
                                thumbUrl, thumbPath,
                                bounds, bgColor
                            )
                        }
                        val networkEntity = NetworkImageEntity(
                            netId, path,
                            imageEntity
                        )
                        results[i] = MyPhotoEntity(
                            id, offset,
                            networkEntity
                        )
                        i++
                    }
                    return results
                } finally {
                    cursor.close()
                    // Releases the query after the cursor is closed, as in the other read
                    // branches.
                    stmt.release()
                }
            }
            else -> {
                // Every kind above 12 or below 0 falls here, and requires owner to be a ProfileDao
                // and argument a SubscriptionResult.
                val dao = owner as ProfileDao
                val db = dao.db
                db.beginTransaction()
                try {
                    val sub = argument as SubscriptionResult
                    dao.queryHelper.upsert(sub)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
        // Write branches end here with Unit. Read branches and kind 4 return from inside their try
        // blocks, and their finally blocks still run.
        return Unit
    }
}
