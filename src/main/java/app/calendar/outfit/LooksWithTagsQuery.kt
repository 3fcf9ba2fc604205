/*
 * Reads looks together with their tag lists from the secondary database, cast to GarvaToDao. A
 * null tagIds reads every user_looks row. Otherwise the looks are joined to their tags through
 * user_look_tag_cross_refs, and only rows whose tag is in tagIds are kept. Both queries UNION ALL
 * two halves: rows whose uploadState is not REMOTE_UPLOADED_SUCCESSFULLY, sorted by lookLocalId
 * descending in their subquery, and uploaded rows, sorted ascending. Each branch runs blocking
 * inside an explicit transaction. It walks the cursor once to collect look ids, lets dao.loadTags
 * fill the tag lists, then walks it again to build one UserLookWithTagsEntity per row.
 */
package app.calendar.outfit

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import app.calendar.entity.LookUploadState
import app.calendar.entity.SecondOpinionEntity
import app.calendar.entity.StylingIdeasDto
import app.calendar.entity.UserLookEntity
import app.calendar.entity.UserLookTagEntity
import app.calendar.entity.UserLookWithTagsEntity
import app.data.PlaceholderUtils
import app.data.ViewModelHelper
import androidx.room.RoomSQLiteQuery as SqlStatement
import pool.acquire
import app.image.model.ImageResource
import app.looks.GarvaToDao
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import app.looks.model.LookProcessingState
import calendar.remote.Mood
import cursorutil.CursorColumns as UiUtils
import androidx.room.util.query as rawQueryCopied

public suspend fun looksWithTagsQuery(tagIds: List<String>?,
    database: ViewModelHelper): List<UserLookWithTagsEntity> {
    // Null means no tag filter; an empty list goes to the tagged branch below, not to this one.
    if(tagIds == null) {
        val dao: GarvaToDao = database.secondary as GarvaToDao
        // There are no bind arguments because the upload-state literal is written into the SQL.
        // Every row with a non-null uploadState falls into exactly one of the two halves.
        val _sql: String = "\n        SELECT * \n        FROM (SELECT * FROM user_looks\n              WHERE uploadState != \"REMOTE_UPLOADED_SUCCESSFULLY\" \n              ORDER BY lookLocalId DESC) \n                   \n        UNION ALL\n           \n        SELECT * \n        FROM (SELECT * FROM user_looks\n              WHERE uploadState = \"REMOTE_UPLOADED_SUCCESSFULLY\" \n              ORDER BY lookLocalId ASC)   \n        "
        // The declared argument count of zero matches the placeholder-free SQL above.
        val _statement: RoomSQLiteQuery = SqlStatement.acquire(0, _sql)
        val __db = dao.__db
        // Room rejects this blocking read here if a suspending Room transaction is in progress in
        // this context.
        __db.assertNotSuspendingTransaction()
        // The transaction covers both the row query and dao.loadTags, so the looks and their tags
        // are read from the same database state.
        __db.beginTransaction()
        try {
            val _cursor: Cursor = rawQueryCopied(__db, _statement, true)
            try {
                // Each column is located by name once, before the loops; getColumnIndexOrThrow
                // fails at once if the result lacks any of them.
                val _cursorIndexOfLookLocalId: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "lookLocalId")
                val _cursorIndexOfLookBackendId: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "lookBackendId")
                val _cursorIndexOfDate: Int = UiUtils.getColumnIndexOrThrow(_cursor, "date")
                val _cursorIndexOfImageResource: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "imageResource")
                val _cursorIndexOfUploadState: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "uploadState")
                val _cursorIndexOfProcessingState: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "processingState")
                val _cursorIndexOfMood: Int = UiUtils.getColumnIndexOrThrow(_cursor, "mood")
                val _cursorIndexOfNewMarker: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "newMarker")
                val _cursorIndexOfSecondOpinion: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "secondOpinion")
                val _cursorIndexOfStylingIdeas: Int =
                    UiUtils.getColumnIndexOrThrow(_cursor, "stylingIdeas")
                val _cursorIndexOfTitle: Int = UiUtils.getColumnIndexOrThrow(_cursor, "title")
                // One tag list per look, filled by a single relation load before rows are mapped
                val _collectionTags: LongSparseArray<ArrayList<UserLookTagEntity>> =
                    LongSparseArray<ArrayList<UserLookTagEntity>>()
                while (_cursor.moveToNext()) {
                    val _key: Long = _cursor.getLong(_cursorIndexOfLookLocalId)
                    // The containsKey check keeps one list per look even when the same lookLocalId
                    // appears on several rows, so later rows reuse that list instead of replacing
                    // it.
                    if (!_collectionTags.containsKey(_key)) {
                        _collectionTags.put(_key, ArrayList<UserLookTagEntity>())
                    }
                }
                // Rewinding to before the first row makes the next moveToNext land on row 0;
                // without this step the second loop would see no rows.
                _cursor.moveToPosition(-1)
                // loadTags receives every collected key, each paired with an empty list, before
                // any entity is built.
                dao.loadTags(_collectionTags)
                // The capacity equals the row count because exactly one result item is added per
                // row.
                val _result: MutableList<UserLookWithTagsEntity> =
                    ArrayList<UserLookWithTagsEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: UserLookWithTagsEntity
                    val _tmpLookLocalId: Long
                    _tmpLookLocalId = _cursor.getLong(_cursorIndexOfLookLocalId)
                    val _tmpLookBackendId: String?
                    if(_cursor.isNull(_cursorIndexOfLookBackendId)) {
                        _tmpLookBackendId = null
                    } else {
                        _tmpLookBackendId = _cursor.getString(_cursorIndexOfLookBackendId)
                    }
                    val _tmpDate: String?
                    if(_cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _cursor.getString(_cursorIndexOfDate)
                    }
                    val _tmpImageResource: String?
                    if(_cursor.isNull(_cursorIndexOfImageResource)) {
                        _tmpImageResource = null
                    } else {
                        _tmpImageResource = _cursor.getString(_cursorIndexOfImageResource)
                    }
                    val _tmpImageResource_1: ImageResource
                    // A null stored image, or a converter that returns null, ends the whole read
                    // with IllegalStateException. The finally blocks still release the cursor and
                    // statement and end the transaction without success.
                    _tmpImageResource_1 = (dao.lazyImageAdapter.value as ImageResourceConverter).restore(_tmpImageResource)
                        ?: throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                    val _tmpUploadState: LookUploadState
                    val _tmp: String
                    // uploadState, processingState and mood are read without an isNull check and
                    // turned into typed values by the dao's string converters.
                    _tmp = _cursor.getString(_cursorIndexOfUploadState)
                    _tmpUploadState = dao.stringToUploadState(_tmp)
                    val _tmpProcessingState: LookProcessingState
                    val _tmp_1: String
                    _tmp_1 = _cursor.getString(_cursorIndexOfProcessingState)
                    _tmpProcessingState = dao.stringToProcessingState(_tmp_1)
                    val _tmpMood: Mood
                    val _tmp_2: String
                    _tmp_2 = _cursor.getString(_cursorIndexOfMood)
                    _tmpMood = dao.stringToMood(_tmp_2)
                    val _tmpNewMarker: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(_cursorIndexOfNewMarker)
                    // newMarker is read as an integer: 0 gives false, and 1 or any other nonzero
                    // value gives true.
                    _tmpNewMarker = _tmp_3 != 0
                    val _tmpSecondOpinion: SecondOpinionEntity?
                    val _tmp_4: String?
                    if(_cursor.isNull(_cursorIndexOfSecondOpinion)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfSecondOpinion)
                    }
                    // Unlike the image, a null secondOpinion string is still passed to the
                    // converter, and the converted value may stay null.
                    _tmpSecondOpinion = (dao.lazyMoodAdapter.value as UserMoodConverter).restore(_tmp_4)
                    val _tmpStylingIdeas: StylingIdeasDto?
                    val _tmp_5: String?
                    if(_cursor.isNull(_cursorIndexOfStylingIdeas)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfStylingIdeas)
                    }
                    // stylingIdeas is handled the same nullable way as secondOpinion, using the
                    // lazily obtained styling converter.
                    _tmpStylingIdeas = (dao.lazyStylingAdapter.value as StylingIdeasConverter).restore(_tmp_5)
                    val _tmpTitle: String?
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                    val _tmpLook: UserLookEntity
                    // The arguments follow the constructor's positional order, so adding or
                    // reordering a column means changing this call and the index lookups together.
                    _tmpLook = UserLookEntity(_tmpLookLocalId,_tmpLookBackendId,_tmpDate,_tmpImageResource_1,
                        _tmpUploadState,_tmpProcessingState,_tmpMood,_tmpNewMarker,_tmpSecondOpinion,_tmpStylingIdeas,
                        _tmpTitle)
                    val _tmpTagsCollection: List<UserLookTagEntity>
                    val _key_1: Long
                    _key_1 = _cursor.getLong(_cursorIndexOfLookLocalId)
                    // The key is read again from the same row the first pass visited; if the map
                    // has no entry for it, checkNotNull throws IllegalStateException.
                    _tmpTagsCollection = checkNotNull(_collectionTags.get(_key_1))
                    _item = UserLookWithTagsEntity(_tmpLook,_tmpTagsCollection)
                    _result.add(_item)
                }
                // Marking success before returning lets endTransaction commit rather than roll
                // back.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor is closed and the statement returned to the pool before the
                // transaction ends, because this inner finally runs first.
                _cursor.close()
                _statement.release()
            }
        } finally {
            // This runs on success and on any exception, so the transaction opened above is never
            // left open.
            __db.endTransaction()
        }
    }
    else {
    // The mapping is the same as above, but the SQL is built at run time because the IN list needs
    // one placeholder per tag id.
    val dao: GarvaToDao = database.secondary as GarvaToDao
    val _stringBuilder: StringBuilder = StringBuilder()
    // SELECT * over the two joins returns the columns of user_look_tags, user_look_tag_cross_refs
    // and user_looks, so a look appears once for each matching tag.
    _stringBuilder.append("\n        SELECT * \n        FROM (SELECT *  FROM user_look_tags")
    _stringBuilder.append("\n              JOIN user_look_tag_cross_refs ON user_look_tags.tagId = user_look_tag_cross_refs.tagId")
    _stringBuilder.append("\n              JOIN user_looks ON user_look_tag_cross_refs.lookLocalId = user_looks.lookLocalId")
    _stringBuilder.append("\n              WHERE user_look_tags.tagId in (")
    val _inputSize: Int = tagIds.size
    // This appends _inputSize placeholders into the IN clause of the non-uploaded half.
    PlaceholderUtils.appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(") and uploadState != \"REMOTE_UPLOADED_SUCCESSFULLY\"")
    _stringBuilder.append("\n")
    _stringBuilder.append("              ORDER BY lookLocalId DESC) ")
    _stringBuilder.append("\n")
    _stringBuilder.append("                   ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        UNION ALL")
    _stringBuilder.append("\n")
    _stringBuilder.append("           ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM (SELECT *  FROM user_look_tags")
    _stringBuilder.append("\n")
    _stringBuilder.append("              JOIN user_look_tag_cross_refs ON user_look_tags.tagId = user_look_tag_cross_refs.tagId")
    _stringBuilder.append("\n")
    _stringBuilder.append("              JOIN user_looks ON user_look_tag_cross_refs.lookLocalId = user_looks.lookLocalId")
    _stringBuilder.append("\n")
    _stringBuilder.append("              WHERE user_look_tags.tagId in (")
    val _inputSize_1: Int = tagIds.size
    PlaceholderUtils.appendPlaceholders(_inputSize_1, _stringBuilder)
    _stringBuilder.append(") and uploadState = \"REMOTE_UPLOADED_SUCCESSFULLY\"")
    _stringBuilder.append("\n")
    _stringBuilder.append("              ORDER BY lookLocalId ASC)  ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    // Each half has its own IN list, so the statement takes the tag ids twice. For tagIds [x, y]
    // the SQL holds two lists of two placeholders each, and _argCount is 4.
    val _argCount: Int = _inputSize_1 + _inputSize
    val _statement: RoomSQLiteQuery = SqlStatement.acquire(_argCount, _sql)
    // The first copy of the ids binds to indexes 1 through n, matching the first IN list.
    var _argIndex: Int = 1
    for (_item in tagIds) {
        _statement.bindString(_argIndex, _item)
        _argIndex++
    }
     // The second copy starts at n + 1; with [x, y] the binds are x at 1, y at 2, x at 3 and y at
     // 4.
     _argIndex = 1 + _inputSize
    for (_item_1 in tagIds) {
        _statement.bindString(_argIndex, _item_1)
        _argIndex++
    }
    val __db = dao.__db
    // This branch uses the same guard, transaction and close order as the untagged branch.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
        val _cursor: Cursor = rawQueryCopied(__db, _statement, true)
        try {
            // lookLocalId exists in both user_look_tag_cross_refs and user_looks. The join
            // condition makes the two equal, so whichever column the lookup returns gives the same
            // key.
            val _cursorIndexOfLookLocalId: Int = UiUtils.getColumnIndexOrThrow(_cursor, "lookLocalId")
            val _cursorIndexOfLookBackendId: Int = UiUtils.getColumnIndexOrThrow(_cursor, "lookBackendId")
            val _cursorIndexOfDate: Int = UiUtils.getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfImageResource: Int = UiUtils.getColumnIndexOrThrow(_cursor, "imageResource")
            val _cursorIndexOfUploadState: Int = UiUtils.getColumnIndexOrThrow(_cursor, "uploadState")
            val _cursorIndexOfProcessingState: Int = UiUtils.getColumnIndexOrThrow(_cursor,
                    "processingState")
            val _cursorIndexOfMood: Int = UiUtils.getColumnIndexOrThrow(_cursor, "mood")
            val _cursorIndexOfNewMarker: Int = UiUtils.getColumnIndexOrThrow(_cursor, "newMarker")
            val _cursorIndexOfSecondOpinion: Int = UiUtils.getColumnIndexOrThrow(_cursor, "secondOpinion")
            val _cursorIndexOfStylingIdeas: Int = UiUtils.getColumnIndexOrThrow(_cursor, "stylingIdeas")
            val _cursorIndexOfTitle: Int = UiUtils.getColumnIndexOrThrow(_cursor, "title")
            // One tag list per look, filled by a single relation load before rows are mapped
            val _collectionTags: LongSparseArray<ArrayList<UserLookTagEntity>> =
                    LongSparseArray<ArrayList<UserLookTagEntity>>()
            while (_cursor.moveToNext()) {
                val _key: Long
                _key = _cursor.getLong(_cursorIndexOfLookLocalId)
                // A look tagged with several requested ids yields several rows. For tagIds [a, b]
                // and a look tagged with both, its id is added once, and both result items later
                // share that one list.
                if (!_collectionTags.containsKey(_key)) {
                    _collectionTags.put(_key, ArrayList<UserLookTagEntity>())
                }
            }
            // This rewinds for the mapping pass, as in the untagged branch.
            _cursor.moveToPosition(-1)
            // The joined tag columns of each row are never read; each item's tags come only from
            // the lists passed to loadTags.
            dao.loadTags(_collectionTags)
            val _result: MutableList<UserLookWithTagsEntity> =
                    ArrayList<UserLookWithTagsEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item_2: UserLookWithTagsEntity
                val _tmpLookLocalId: Long
                _tmpLookLocalId = _cursor.getLong(_cursorIndexOfLookLocalId)
                val _tmpLookBackendId: String?
                if (_cursor.isNull(_cursorIndexOfLookBackendId)) {
                    _tmpLookBackendId = null
                } else {
                    _tmpLookBackendId = _cursor.getString(_cursorIndexOfLookBackendId)
                }
                val _tmpDate: String?
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate)
                }
                val _tmpImageResource: String?
                if (_cursor.isNull(_cursorIndexOfImageResource)) {
                    _tmpImageResource = null
                } else {
                    _tmpImageResource = _cursor.getString(_cursorIndexOfImageResource)
                }
                val _tmpImageResource_1: ImageResource
                // The restored image must be non-null here too, as in the untagged branch.
                _tmpImageResource_1 =
                        (dao.lazyImageAdapter.value as ImageResourceConverter).restore(_tmpImageResource)
                            ?: throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                val _tmpUploadState: LookUploadState
                val _tmp: String
                _tmp = _cursor.getString(_cursorIndexOfUploadState)
                _tmpUploadState = dao.stringToUploadState(_tmp)
                val _tmpProcessingState: LookProcessingState
                val _tmp_1: String
                _tmp_1 = _cursor.getString(_cursorIndexOfProcessingState)
                _tmpProcessingState = dao.stringToProcessingState(_tmp_1)
                val _tmpMood: Mood
                val _tmp_2: String
                _tmp_2 = _cursor.getString(_cursorIndexOfMood)
                _tmpMood = dao.stringToMood(_tmp_2)
                val _tmpNewMarker: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfNewMarker)
                _tmpNewMarker = _tmp_3 != 0
                val _tmpSecondOpinion: SecondOpinionEntity?
                val _tmp_4: String?
                if (_cursor.isNull(_cursorIndexOfSecondOpinion)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSecondOpinion)
                }
                _tmpSecondOpinion = (dao.lazyMoodAdapter.value as UserMoodConverter).restore(_tmp_4)
                val _tmpStylingIdeas: StylingIdeasDto?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfStylingIdeas)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStylingIdeas)
                }
                _tmpStylingIdeas = (dao.lazyStylingAdapter.value as StylingIdeasConverter).restore(_tmp_5)
                val _tmpTitle: String?
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                val _tmpLook: UserLookEntity
                _tmpLook = UserLookEntity(_tmpLookLocalId,_tmpLookBackendId,_tmpDate,_tmpImageResource_1,
                    _tmpUploadState,_tmpProcessingState,_tmpMood,_tmpNewMarker,_tmpSecondOpinion,_tmpStylingIdeas,
                    _tmpTitle)
                val _tmpTagsCollection: List<UserLookTagEntity>
                val _key_1: Long
                _key_1 = _cursor.getLong(_cursorIndexOfLookLocalId)
                _tmpTagsCollection = checkNotNull(_collectionTags.get(_key_1))
                _item_2 = UserLookWithTagsEntity(_tmpLook,_tmpTagsCollection)
                _result.add(_item_2)
            }
            // This line is reached only when every row has mapped; an exception skips it, and the
            // transaction then ends without success.
            __db.setTransactionSuccessful()
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    } finally {
        // This ends the transaction on every exit path of this branch.
        __db.endTransaction()
    }
}
}
