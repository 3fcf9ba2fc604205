/*
 * Loads the tags of many looks at once and turns stored enum text back into enum values for the
 * paging code. A caller fills a LongSparseArray with one empty list per look id. loadTags binds
 * those ids into an IN query over the junction and tag tables and appends each returned tag to the
 * list of its look. Key sets above 999 are split into recursive calls. LookPagingSource reads the
 * three lazy converter holders directly while it maps rows.
 */
package app.looks

import app.analytics.flush.obtainSqlQuery
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookTagEntity
import app.data.appendPlaceholders
import app.dispatch.StringFormat
import dbutil.QueryRunner
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase

class LookConverters(val database: RoomDatabase) {

    /** The database under the name the looks-with-tags queries read it by. */
    val __db: RoomDatabase get() = database

    /**
     * Each holder runs its AdapterFactory on the first read of value and keeps the result after
     * that. LookDatabase has its own separate Lazy holders, so the two classes do not share
     * converter instances.
     */
    internal val lazyImageAdapter: Lazy<*> = lazy(AdapterFactory(database, 3))

    internal val lazyMoodAdapter: Lazy<*> = lazy(AdapterFactory(database, 4))

    internal val lazyStylingAdapter: Lazy<*> = lazy(AdapterFactory(database, 5))

    /**
     * Matches the stored text exactly, with case. Any other value, such as a lowercase "done",
     * throws IllegalArgumentException, and the exception leaves the row mapping that called it.
     */
    internal fun stringToProcessingState(value: String): GeneralUserLookStatus = when (value) {
        "ON_HOLD" -> GeneralUserLookStatus.ON_HOLD
        "IN_PROGRESS" -> GeneralUserLookStatus.IN_PROGRESS
        "DONE" -> GeneralUserLookStatus.DONE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Same exact-match rule. A NULL or unknown mood text cannot map to a default and throws
     * instead.
     */
    internal fun stringToMood(value: String): Mood = when (value) {
        "SAD" -> Mood.SAD
        "NEUTRAL" -> Mood.NEUTRAL
        "CLEAR" -> Mood.CLEAR
        "HAPPY" -> Mood.HAPPY
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * The strings must equal the ones LookDatabase.uploadStateToString writes, or rows it stored
     * will not read back.
     */
    internal fun stringToUploadState(value: String): LookStatus = when (value) {
        "LOCAL_LAZY_CREATION_CHOOSE_CATEGORY" -> LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY
        "LOCAL_LAZY_CREATION_CHOOSE_MOOD" -> LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD
        "LOCAL_UPLOADED_SUCCESSFULLY" -> LookStatus.LOCAL_UPLOADED_SUCCESSFULLY
        "ERROR_ON_STORAGE" -> LookStatus.ERROR_ON_STORAGE
        "LOADING" -> LookStatus.LOADING
        "REMOTE_UPLOADED_SUCCESSFULLY" -> LookStatus.REMOTE_UPLOADED_SUCCESSFULLY
        "ERROR_ON_BACKEND" -> LookStatus.ERROR_ON_BACKEND
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Returns nothing and fills the lists already stored in element in place. The caller must put
     * one list per look id before calling, and ids with no tags keep an empty list.
     */
    internal fun loadTags(element: LongSparseArray<ArrayList<UserLookTagEntity>>) {
        // Returns before any query is built or run.
        if (element.size() == 0) return
        // 999 matches the bound-parameter cap of older SQLite builds by default, and each key
        // takes one parameter below.
        if (element.size() > 999) {
            // Large key sets are fetched in chunks of 999 keys
            val fetchBlock = { map: LongSparseArray<ArrayList<UserLookTagEntity>> -> loadTags(map) }
            // The chunk map holds the same list objects as element, so each recursive call fills
            // the caller's lists, and clear only drops the chunk's entries. With 2,100 keys the
            // calls get 999, 999 and 102 keys.
            val _tmpMap = LongSparseArray<ArrayList<UserLookTagEntity>>(999)
            val _mapSize = element.size()
            var _mapIndex = 0
            var _limitCount = 0
            while (_mapIndex < _mapSize) {
                _tmpMap.put(element.keyAt(_mapIndex), element.valueAt(_mapIndex))
                _mapIndex++
                _limitCount++
                if (_limitCount == 999) {
                    fetchBlock(_tmpMap)
                    _tmpMap.clear()
                    _limitCount = 0
                }
            }
            // Sends the remainder. When the size is an exact multiple of 999 the counter is 0
            // here, so no empty call is made.
            if (_limitCount > 0) {
                fetchBlock(_tmpMap)
            }
            return
        }
        val _stringBuilder = StringFormat.builderOf("SELECT `user_look_tags`.`tagId` AS `tagId`,`user_look_tags`.`name` AS `name`,`user_look_tags`.`looksCount` AS `looksCount`,_junction.`lookLocalId` FROM `user_look_tag_cross_refs` AS _junction INNER JOIN `user_look_tags` ON (_junction.`tagId` = `user_look_tags`.`tagId`) WHERE _junction.`lookLocalId` IN (")
        val _inputSize = element.size()
        appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = obtainSqlQuery(_inputSize, _sql)
        // Bind indexes start at 1. For example, keys 7, 9 and 12 are bound to parameters 1, 2 and
        // 3 in key order.
        var _argIndex = 1
        for (_item in 0..<element.size()) {
            val _item_1 = element.keyAt(_item)
            _stmt.bindLong(_argIndex, _item_1)
            _argIndex++
        }
        val _cursor = QueryRunner.rawQueryCopied(database, _stmt, false)
        try {
            // Column 3 is lookLocalId, the fourth item of the SELECT list. Columns 0, 1 and 2 are
            // tagId, name and looksCount, and the constructor below takes them in the order
            // looksCount, tagId, name.
            val _itemKeyIndex = 3
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation: ArrayList<UserLookTagEntity>? = element.get(_tmpKey)
                // Rows whose look id is not in element are skipped. A tag linked to two looks in
                // the map is added to both lists as separate objects.
                if (_tmpRelation != null) {
                    _tmpRelation.add(UserLookTagEntity(_cursor.getInt(2), _cursor.getString(0), _cursor.getString(1)))
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            _cursor.close()
        }
    }
}
