/*
 * Runs a prepared query against the look database and turns the first result row into a
 * UserLookEntity, returned from a Callable. kind decides how an empty result and the query's
 * lifetime are handled: kinds 0 and 1 throw when no row comes back and release the query at the
 * end of their single run, while any other kind returns null for no row and keeps the query open
 * for further calls, with finalize() releasing it for kind 2. The column mapping mirrors the
 * insert and update adapters: strings go back through the database's adapters and stringTo
 * methods, and newMarker comes back from its 0/1 integer.
 */
package app.looks

import S2.A_2
import app.calendar.entity.SecondOpinionEntity as Category
import app.calendar.entity.StylingIdeasEntity as StylingIdeas
import app.calendar.entity.UserLookEntity
import app.image.model.ImageSource as ImageResource
import app.ui4.c_2
import app.util5.f_2
import java.util.concurrent.Callable

/**
 * One instance owns one prepared statement; whether it may be called more than once depends on
 * kind, since kinds 0 and 1 release the statement at the end of their first call.
 */
internal class UserLookQueryCallable(
    val database: LookDatabase,
    val statement: A_2,
    val kind: Int,
) : Callable<Any?> {

    /**
     * Only the first row is read in every branch; any further rows the query returns are ignored.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
            // The cursor is opened before the try, so the finally block runs only once a cursor
            // exists.
            val _cursor = f_2.G(database.db, statement, false)
            try {
                // These names are the user_looks columns that UserLookInsertAdapter writes;
                // renaming a column means changing both places.
                val _columnIndexOfLookLocalId = c_2.J(_cursor, "lookLocalId")
                val _columnIndexOfLookBackendId = c_2.J(_cursor, "lookBackendId")
                val _columnIndexOfDate = c_2.J(_cursor, "date")
                val _columnIndexOfImageResource = c_2.J(_cursor, "imageResource")
                val _columnIndexOfUploadState = c_2.J(_cursor, "uploadState")
                val _columnIndexOfProcessingState = c_2.J(_cursor, "processingState")
                val _columnIndexOfMood = c_2.J(_cursor, "mood")
                val _columnIndexOfNewMarker = c_2.J(_cursor, "newMarker")
                val _columnIndexOfSecondOpinion = c_2.J(_cursor, "secondOpinion")
                val _columnIndexOfStylingIdeas = c_2.J(_cursor, "stylingIdeas")
                val _columnIndexOfTitle = c_2.J(_cursor, "title")
                // For this kind an empty result is an error, not a null result.
                return if (_cursor.moveToFirst()) {
                    // lookLocalId is read with no null check, so the query has to return a key for
                    // the row.
                    val _tmpLookLocalId = _cursor.getLong(_columnIndexOfLookLocalId)
                    val _tmpLookBackendId: String?
                    if (_cursor.isNull(_columnIndexOfLookBackendId)) {
                        _tmpLookBackendId = null
                    } else {
                        _tmpLookBackendId = _cursor.getString(_columnIndexOfLookBackendId)
                    }
                    val _tmpDate: String?
                    if (_cursor.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _cursor.getString(_columnIndexOfDate)
                    }
                    val _tmpImageResource: String?
                    if (_cursor.isNull(_columnIndexOfImageResource)) {
                        _tmpImageResource = null
                    } else {
                        _tmpImageResource = _cursor.getString(_columnIndexOfImageResource)
                    }
                    val _tmp = _tmpImageResource
                    // A NULL image column and any null result from imageAdapter both end in the
                    // exception below, because the entity requires an image.
                    val _tmpImageResource_1: ImageResource? = database.imageAdapter.restore(_tmp)
                    if (_tmpImageResource_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                    }
                    // These three columns are read with no null check and converted back by the
                    // database's stringTo methods, the inverse of the ToString calls used when
                    // binding.
                    val _tmpUploadState = database.stringToUploadState(_cursor.getString(_columnIndexOfUploadState))
                    val _tmpProcessingState = database.stringToProcessingState(_cursor.getString(_columnIndexOfProcessingState))
                    val _tmpMood = database.stringToMood(_cursor.getString(_columnIndexOfMood))
                    val _tmpNewMarker = _cursor.getInt(_columnIndexOfNewMarker)
                    // A stored 1 gives true and 0 gives false; any other nonzero value, e.g. 2,
                    // also gives true.
                    val _tmpNewMarker_1 = _tmpNewMarker != 0
                    val _tmpSecondOpinion: String?
                    if (_cursor.isNull(_columnIndexOfSecondOpinion)) {
                        _tmpSecondOpinion = null
                    } else {
                        _tmpSecondOpinion = _cursor.getString(_columnIndexOfSecondOpinion)
                    }
                    val _tmp_1 = _tmpSecondOpinion
                    // Unlike the image, a null second opinion is allowed and kept in the entity as
                    // null.
                    val _tmpImageResource_2: Category? = database.categoryAdapter.restore(_tmp_1)
                    val _tmpStylingIdeas: String?
                    if (_cursor.isNull(_columnIndexOfStylingIdeas)) {
                        _tmpStylingIdeas = null
                    } else {
                        _tmpStylingIdeas = _cursor.getString(_columnIndexOfStylingIdeas)
                    }
                    // stylingIdeas is restored through moodAdapter, the same adapter the writers
                    // call for this column, and may also stay null.
                    val _tmpImageResource_3: StylingIdeas? = database.moodAdapter.restore(_tmpStylingIdeas)
                    // title is read with no null check.
                    val _tmpTitle = _cursor.getString(_columnIndexOfTitle)
                    UserLookEntity(
                        lookLocalId = _tmpLookLocalId,
                        lookBackendId = _tmpLookBackendId,
                        date = _tmpDate,
                        imageResource = _tmpImageResource_1,
                        uploadState = _tmpUploadState,
                        processingState = _tmpProcessingState,
                        mood = _tmpMood,
                        newMarker = _tmpNewMarker_1,
                        secondOpinion = _tmpImageResource_2,
                        stylingIdeas = _tmpImageResource_3,
                        title = _tmpTitle,
                    )
                } else {
                    // The throw still passes through finally, so the cursor is closed and the
                    // statement released on this path too.
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zentenix.fashion.core.repository.calendar.api.entity.local.UserLookEntity>.")
                }
            } finally {
                // The cursor is closed before the statement is released; after this the callable
                // cannot run again for kinds 0 and 1.
                _cursor.close()
                statement.release()
            }
            }
            // Kind 1 repeats the kind 0 mapping with the same one-row requirement and the same
            // release at the end, so a change to one branch has to be copied into the other.
            1 -> {
            val _cursor_1 = f_2.G(database.db, statement, false)
            try {
                val _columnIndexOfLookLocalId_1 = c_2.J(_cursor_1, "lookLocalId")
                val _columnIndexOfLookBackendId_1 = c_2.J(_cursor_1, "lookBackendId")
                val _columnIndexOfDate_1 = c_2.J(_cursor_1, "date")
                val _columnIndexOfImageResource_4 = c_2.J(_cursor_1, "imageResource")
                val _columnIndexOfUploadState_1 = c_2.J(_cursor_1, "uploadState")
                val _columnIndexOfProcessingState_1 = c_2.J(_cursor_1, "processingState")
                val _columnIndexOfMood_1 = c_2.J(_cursor_1, "mood")
                val _columnIndexOfNewMarker_1 = c_2.J(_cursor_1, "newMarker")
                val _columnIndexOfSecondOpinion_1 = c_2.J(_cursor_1, "secondOpinion")
                val _columnIndexOfStylingIdeas_1 = c_2.J(_cursor_1, "stylingIdeas")
                val _columnIndexOfTitle_1 = c_2.J(_cursor_1, "title")
                return if (_cursor_1.moveToFirst()) {
                    val _tmpLookLocalId_1 = _cursor_1.getLong(_columnIndexOfLookLocalId_1)
                    val _tmpLookBackendId_1: String?
                    if (_cursor_1.isNull(_columnIndexOfLookBackendId_1)) {
                        _tmpLookBackendId_1 = null
                    } else {
                        _tmpLookBackendId_1 = _cursor_1.getString(_columnIndexOfLookBackendId_1)
                    }
                    val _tmpDate_1: String?
                    if (_cursor_1.isNull(_columnIndexOfDate_1)) {
                        _tmpDate_1 = null
                    } else {
                        _tmpDate_1 = _cursor_1.getString(_columnIndexOfDate_1)
                    }
                    val _tmpImageResource_5: String?
                    if (_cursor_1.isNull(_columnIndexOfImageResource_4)) {
                        _tmpImageResource_5 = null
                    } else {
                        _tmpImageResource_5 = _cursor_1.getString(_columnIndexOfImageResource_4)
                    }
                    val _tmp_2 = _tmpImageResource_5
                    val _tmpImageResource_6: ImageResource? = database.imageAdapter.restore(_tmp_2)
                    // As in kind 0, a missing or unrestorable image fails the whole call.
                    if (_tmpImageResource_6 == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                    }
                    val _tmpUploadState_1 =
                        database.stringToUploadState(_cursor_1.getString(_columnIndexOfUploadState_1))
                    val _tmpProcessingState_1 =
                        database.stringToProcessingState(_cursor_1.getString(_columnIndexOfProcessingState_1))
                    val _tmpMood_1 = database.stringToMood(_cursor_1.getString(_columnIndexOfMood_1))
                    val _tmpNewMarker_2 = _cursor_1.getInt(_columnIndexOfNewMarker_1)
                    // Any nonzero stored value reads as true, as in kind 0.
                    val _tmpNewMarker_3 = _tmpNewMarker_2 != 0
                    val _tmpSecondOpinion_1: String?
                    if (_cursor_1.isNull(_columnIndexOfSecondOpinion_1)) {
                        _tmpSecondOpinion_1 = null
                    } else {
                        _tmpSecondOpinion_1 = _cursor_1.getString(_columnIndexOfSecondOpinion_1)
                    }
                    val _tmp_3 = _tmpSecondOpinion_1
                    val _tmpImageResource_7: Category? = database.categoryAdapter.restore(_tmp_3)
                    val _tmpStylingIdeas_1: String?
                    if (_cursor_1.isNull(_columnIndexOfStylingIdeas_1)) {
                        _tmpStylingIdeas_1 = null
                    } else {
                        _tmpStylingIdeas_1 = _cursor_1.getString(_columnIndexOfStylingIdeas_1)
                    }
                    val _tmpImageResource_8: StylingIdeas? = database.moodAdapter.restore(_tmpStylingIdeas_1)
                    val _tmpTitle_1 = _cursor_1.getString(_columnIndexOfTitle_1)
                    UserLookEntity(
                        lookLocalId = _tmpLookLocalId_1,
                        lookBackendId = _tmpLookBackendId_1,
                        date = _tmpDate_1,
                        imageResource = _tmpImageResource_6,
                        uploadState = _tmpUploadState_1,
                        processingState = _tmpProcessingState_1,
                        mood = _tmpMood_1,
                        newMarker = _tmpNewMarker_3,
                        secondOpinion = _tmpImageResource_7,
                        stylingIdeas = _tmpImageResource_8,
                        title = _tmpTitle_1,
                    )
                } else {
                    // This throw also runs the finally block below before leaving.
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zentenix.fashion.core.repository.calendar.api.entity.local.UserLookEntity>.")
                }
            } finally {
                _cursor_1.close()
                // Released once here, so this instance is used for a single call.
                statement.release()
            }
            }
            else -> {
            // The query is not released here; see finalize()
            val _cursor_2 = f_2.G(database.db, statement, false)
            try {
                val _columnIndexOfLookLocalId_2 = c_2.J(_cursor_2, "lookLocalId")
                val _columnIndexOfLookBackendId_2 = c_2.J(_cursor_2, "lookBackendId")
                val _columnIndexOfDate_2 = c_2.J(_cursor_2, "date")
                val _columnIndexOfImageResource_9 = c_2.J(_cursor_2, "imageResource")
                val _columnIndexOfUploadState_2 = c_2.J(_cursor_2, "uploadState")
                val _columnIndexOfProcessingState_2 = c_2.J(_cursor_2, "processingState")
                val _columnIndexOfMood_2 = c_2.J(_cursor_2, "mood")
                val _columnIndexOfNewMarker_2 = c_2.J(_cursor_2, "newMarker")
                val _columnIndexOfSecondOpinion_2 = c_2.J(_cursor_2, "secondOpinion")
                val _columnIndexOfStylingIdeas_2 = c_2.J(_cursor_2, "stylingIdeas")
                val _columnIndexOfTitle_2 = c_2.J(_cursor_2, "title")
                // Here an empty result yields null instead of throwing, so callers of this kind
                // have to handle a missing look.
                val _result = if (_cursor_2.moveToFirst()) {
                    val _tmpLookLocalId_2 = _cursor_2.getLong(_columnIndexOfLookLocalId_2)
                    val _tmpLookBackendId_2: String?
                    if (_cursor_2.isNull(_columnIndexOfLookBackendId_2)) {
                        _tmpLookBackendId_2 = null
                    } else {
                        _tmpLookBackendId_2 = _cursor_2.getString(_columnIndexOfLookBackendId_2)
                    }
                    val _tmpDate_2: String?
                    if (_cursor_2.isNull(_columnIndexOfDate_2)) {
                        _tmpDate_2 = null
                    } else {
                        _tmpDate_2 = _cursor_2.getString(_columnIndexOfDate_2)
                    }
                    val _tmpImageResource_9: String?
                    if (_cursor_2.isNull(_columnIndexOfImageResource_9)) {
                        _tmpImageResource_9 = null
                    } else {
                        _tmpImageResource_9 = _cursor_2.getString(_columnIndexOfImageResource_9)
                    }
                    val _tmp_4 = _tmpImageResource_9
                    val _tmpImageResource_10: ImageResource? = database.imageAdapter.restore(_tmp_4)
                    if (_tmpImageResource_10 == null) {
                        // A row that exists but has no restorable image still throws, even though
                        // this kind tolerates a missing row.
                        throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                    }
                    val _tmpUploadState_2 =
                        database.stringToUploadState(_cursor_2.getString(_columnIndexOfUploadState_2))
                    val _tmpProcessingState_2 =
                        database.stringToProcessingState(_cursor_2.getString(_columnIndexOfProcessingState_2))
                    val _tmpMood_2 = database.stringToMood(_cursor_2.getString(_columnIndexOfMood_2))
                    val _tmpNewMarker_4 = _cursor_2.getInt(_columnIndexOfNewMarker_2)
                    // Same 0/1 rule as the other branches: any nonzero value reads as true.
                    val _tmpNewMarker_5 = _tmpNewMarker_4 != 0
                    val _tmpSecondOpinion_2: String?
                    if (_cursor_2.isNull(_columnIndexOfSecondOpinion_2)) {
                        _tmpSecondOpinion_2 = null
                    } else {
                        _tmpSecondOpinion_2 = _cursor_2.getString(_columnIndexOfSecondOpinion_2)
                    }
                    val _tmp_5 = _tmpSecondOpinion_2
                    val _tmpImageResource_11: Category? = database.categoryAdapter.restore(_tmp_5)
                    val _tmpStylingIdeas_2: String?
                    if (_cursor_2.isNull(_columnIndexOfStylingIdeas_2)) {
                        _tmpStylingIdeas_2 = null
                    } else {
                        _tmpStylingIdeas_2 = _cursor_2.getString(_columnIndexOfStylingIdeas_2)
                    }
                    val _tmpImageResource_12: StylingIdeas? = database.moodAdapter.restore(_tmpStylingIdeas_2)
                    val _tmpTitle_2 = _cursor_2.getString(_columnIndexOfTitle_2)
                    UserLookEntity(
                        lookLocalId = _tmpLookLocalId_2,
                        lookBackendId = _tmpLookBackendId_2,
                        date = _tmpDate_2,
                        imageResource = _tmpImageResource_10,
                        uploadState = _tmpUploadState_2,
                        processingState = _tmpProcessingState_2,
                        mood = _tmpMood_2,
                        newMarker = _tmpNewMarker_5,
                        secondOpinion = _tmpImageResource_11,
                        stylingIdeas = _tmpImageResource_12,
                        title = _tmpTitle_2,
                    )
                } else {
                    null
                }
                // Returning from inside try still runs finally, so the cursor is closed before the
                // caller gets the result.
                return _result
            } finally {
                // Closing the cursor on each run lets the next call() open a fresh cursor from the
                // same statement.
                _cursor_2.close()
            }
            }
        }
    }

    // Kind 2 keeps its query across calls, so the query is released only here
    fun finalize() {
        // Only kind 2 releases here; kinds 0 and 1 have already released their statement at the
        // end of call().
        when (kind) {
            2 -> {
                statement.release()
                return
            }
            else -> {
                return
            }
        }
    }
}
