/*
 * Serves pages of looks with their tags to Paging from a Room query, keyed by row offset. load
 * switches to the database's dispatcher and registers the table observer. Then, in one
 * transaction, it counts the query's rows and reads one page through loadRange, with convertRows
 * as the row mapper. convertRows walks the cursor twice: first to collect look ids, then, after
 * converters.loadTags has filled a tag list per id, to build each UserLookWithTagsEntity. After
 * the page is read, pending table changes are processed, and if they invalidated this source the
 * page is replaced by defaultFactory.
 */
package app.looks

import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.calendar.entity.UserLookTagEntity
import app.calendar.entity.UserLookWithTagsEntity
import app.calendar.entity.UserMoodEntity
import app.calendar.entity.UserStylingIdeasEntity
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import app.image.model.ImageSource
import app.paging.LimitOffsetLoader.Companion.defaultFactory
import app.paging.LimitOffsetLoader.Companion.loadRange
import androidx.room.util.getColumnIndexOrThrow
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import S2.p_2
import androidx.room.withTransaction
import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * sourceQuery is both counted and paged. tables is used only to build observer, and pageKind
 * chooses the branch taken in convertRows.
 */
class LookPagingSource(
    val sourceQuery: RoomSQLiteQuery,
    val converters: LookConverters,
    val database: RoomDatabase,
    tables: Array<String>,
    val pageKind: Int
) : PagingSource<Int, UserLookWithTagsEntity>() {

    /**
     * Starts at -1. The loads below take their total from queryItemCount on each call.
     */
    val itemCount = AtomicInteger(-1)

    /**
     * Receives the table names and this source's invalidate function.
     */
    val observer: p_2 = p_2(tables, ::invalidate)

    /**
     * With jumping enabled, Paging may drop loaded pages and reload from getRefreshKey when the
     * user scrolls far past them, instead of loading every page in between.
     */
    override val jumpingSupported: Boolean
        get() = true

    /**
     * Centers the refresh on the anchor. Anchor 30 with initial load size 20 gives key 20, and anchor 5
     * gives -5, which is clamped to 0.
     */
    override fun getRefreshKey(state: PagingState<Int, UserLookWithTagsEntity>): Int? {
        // A state with no anchor yet gives null, so Paging uses its initial key.
        return state.anchorPosition?.let { anchorPosition ->
            max(0, anchorPosition - state.config.initialLoadSize / 2)
        }
    }

    /**
     * Loads are moved onto the database's query dispatcher; the first one registers the
     * invalidation observer.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserLookWithTagsEntity> = withContext<LoadResult<Int, UserLookWithTagsEntity>>(I.g_2.M(database)) {
        observer.registerIfNecessary(database)
        performInTransaction(params)
    }

    private fun loadPage(
        params: LoadParams<Int>,
        tempCount: Int
    ): LoadResult<Int, UserLookWithTagsEntity> {
        // tempCount, the row total read in the same transaction, is passed in along with the
        // mapper, so the page and the total come from one snapshot.
        val result =
            loadRange(
                params,
                sourceQuery,
                database,
                tempCount,
                ::convertRows
            )

        // Processes the table changes recorded so far, so a write made during the read reaches
        // invalidate before invalid is checked.
        database.invalidationTracker.refreshVersionsSync()

        // An invalidated source returns defaultFactory, cast to this source's types, in place of
        // rows that may be stale.
        @Suppress("UNCHECKED_CAST")
        val result2 = if (invalid) defaultFactory as LoadResult<Int, UserLookWithTagsEntity> else result
        return result2
    }

    private suspend fun performInTransaction(params: LoadParams<Int>): LoadResult<Int, UserLookWithTagsEntity> {
        // Runs in a transaction on the database's transaction dispatcher, reusing an enclosing
        // transaction's dispatcher when there is one.
        return database.withTransaction {
            // Counting inside the transaction keeps the total and the page consistent. A count
            // taken outside it could disagree with rows inserted or deleted between the two reads.
            val tempCount = queryItemCount(sourceQuery, database)
            loadPage(params, tempCount)
        }
    }

    /**
     * Both branches read the same eleven columns by name and build entities the same way; pageKind
     * only selects between them. The column lookups throw when a name is missing from the cursor.
     */
    fun convertRows(cursor: Cursor): MutableList<UserLookWithTagsEntity> {
        when (this.pageKind) {
            0 -> {

                val _cursorIndexOfLookLocalId = getColumnIndexOrThrow(cursor, "lookLocalId")
                val _cursorIndexOfLookBackendId = getColumnIndexOrThrow(cursor, "lookBackendId")
                val _cursorIndexOfDate = getColumnIndexOrThrow(cursor, "date")
                val _cursorIndexOfImageResource = getColumnIndexOrThrow(cursor, "imageResource")
                val _cursorIndexOfUploadState = getColumnIndexOrThrow(cursor, "uploadState")
                val _cursorIndexOfProcessingState = getColumnIndexOrThrow(cursor, "processingState")
                val _cursorIndexOfMood = getColumnIndexOrThrow(cursor, "mood")
                val _cursorIndexOfNewMarker = getColumnIndexOrThrow(cursor, "newMarker")
                val _cursorIndexOfSecondOpinion = getColumnIndexOrThrow(cursor, "secondOpinion")
                val _cursorIndexOfStylingIdeas = getColumnIndexOrThrow(cursor, "stylingIdeas")
                val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, "title")
                // First pass: one empty list per distinct lookLocalId. A key seen on two rows
                // keeps its first list, so those rows end up sharing it.
                val _collectionTags: LongSparseArray<ArrayList<UserLookTagEntity>> = LongSparseArray()
                while (cursor.moveToNext()) {
                    val _key: Long
                    _key = cursor.getLong(_cursorIndexOfLookLocalId)
                    if (!_collectionTags.containsKey(_key)) {
                        _collectionTags.put(_key, ArrayList())
                    }
                }
                // Rewinds to before the first row. Without this the second loop would start past
                // the end and return an empty list.
                cursor.moveToPosition(-1)
                // Fills each list in place with one query per 999 ids, so a page of n looks costs
                // one tag query instead of n.
                this.converters.loadTags(_collectionTags)
                // Sized to the row count, which is the final length when no row throws.
                val _result: MutableList<UserLookWithTagsEntity> = ArrayList<UserLookWithTagsEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val _item: UserLookWithTagsEntity
                    val _tmpLookLocalId: Long
                    _tmpLookLocalId = cursor.getLong(_cursorIndexOfLookLocalId)
                    val _tmpLookBackendId: String?
                    if (cursor.isNull(_cursorIndexOfLookBackendId)) {
                        _tmpLookBackendId = null
                    } else {
                        _tmpLookBackendId = cursor.getString(_cursorIndexOfLookBackendId)
                    }
                    val _tmpDate: String?
                    if (cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = cursor.getString(_cursorIndexOfDate)
                    }
                    val _tmpImageResource: String?
                    if (cursor.isNull(_cursorIndexOfImageResource)) {
                        _tmpImageResource = null
                    } else {
                        _tmpImageResource = cursor.getString(_cursorIndexOfImageResource)
                    }
                    val _tmp: ImageSource?
                    _tmp = (converters.lazyImageAdapter.value as ImageResourceConverter).restore(_tmpImageResource)
                    if (_tmp == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                    }
                    val _tmpUploadState: LookStatus
                    // These three columns are read without a null check and must hold exact enum
                    // names. Anything else throws IllegalArgumentException from the converters.
                    _tmpUploadState = this.converters.stringToUploadState(cursor.getString(_cursorIndexOfUploadState))
                    val _tmpProcessingState: GeneralUserLookStatus
                    _tmpProcessingState =
                        this.converters.stringToProcessingState(cursor.getString(_cursorIndexOfProcessingState))
                    val _tmpMood: Mood
                    _tmpMood = this.converters.stringToMood(cursor.getString(_cursorIndexOfMood))
                    val _tmpNewMarker: Boolean
                    val _tmp_1: Int
                    _tmp_1 = cursor.getInt(_cursorIndexOfNewMarker)
                    // Any nonzero value counts as true: 0 gives false, and 1 or 2 give true.
                    _tmpNewMarker = _tmp_1 != 0
                    val _tmpSecondOpinion: String?
                    if (cursor.isNull(_cursorIndexOfSecondOpinion)) {
                        _tmpSecondOpinion = null
                    } else {
                        _tmpSecondOpinion = cursor.getString(_cursorIndexOfSecondOpinion)
                    }
                    val _tmpSecondOpinion_1: UserMoodEntity?
                    _tmpSecondOpinion_1 =
                        (converters.lazyMoodAdapter.value as UserMoodConverter).restore(_tmpSecondOpinion)
                    val _tmpStylingIdeas: String?
                    if (cursor.isNull(_cursorIndexOfStylingIdeas)) {
                        _tmpStylingIdeas = null
                    } else {
                        _tmpStylingIdeas = cursor.getString(_cursorIndexOfStylingIdeas)
                    }
                    val _tmpStylingIdeas_1: UserStylingIdeasEntity?
                    _tmpStylingIdeas_1 =
                        (converters.lazyStylingAdapter.value as StylingIdeasConverter).restore(_tmpStylingIdeas)
                    val _tmpTitle: String?
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                    val _tmpEntity = UserLookEntity(
                        lookLocalId = _tmpLookLocalId,
                        lookBackendId = _tmpLookBackendId,
                        date = _tmpDate,
                        imageResource = _tmp,
                        uploadState = _tmpUploadState,
                        processingState = _tmpProcessingState,
                        mood = _tmpMood,
                        newMarker = _tmpNewMarker,
                        secondOpinion = _tmpSecondOpinion_1,
                        stylingIdeas = _tmpStylingIdeas_1,
                        title = _tmpTitle
                    )
                    val _tmpTagsCollection: ArrayList<UserLookTagEntity>?
                    val _tmpKey_1: Long
                    _tmpKey_1 = cursor.getLong(_cursorIndexOfLookLocalId)
                    _tmpTagsCollection = _collectionTags.get(_tmpKey_1)
                    // Cannot trigger for rows of this cursor, because the first pass stored a list
                    // for every lookLocalId. The check narrows the type to non-null.
                    if (_tmpTagsCollection == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                    // The entity keeps the list object itself, so rows with the same id point to
                    // one tag list.
                    _item = UserLookWithTagsEntity(_tmpEntity, _tmpTagsCollection)
                    _result.add(_item)
                }
                return _result
            }
            else -> {

                // Same mapping as the pageKind 0 branch, column for column. A change to one branch
                // needs the same change here for both kinds of page to stay alike.
                val _cursorIndexOfLookLocalId = getColumnIndexOrThrow(cursor, "lookLocalId")
                val _cursorIndexOfLookBackendId = getColumnIndexOrThrow(cursor, "lookBackendId")
                val _cursorIndexOfDate = getColumnIndexOrThrow(cursor, "date")
                val _cursorIndexOfImageResource = getColumnIndexOrThrow(cursor, "imageResource")
                val _cursorIndexOfUploadState = getColumnIndexOrThrow(cursor, "uploadState")
                val _cursorIndexOfProcessingState = getColumnIndexOrThrow(cursor, "processingState")
                val _cursorIndexOfMood = getColumnIndexOrThrow(cursor, "mood")
                val _cursorIndexOfNewMarker = getColumnIndexOrThrow(cursor, "newMarker")
                val _cursorIndexOfSecondOpinion = getColumnIndexOrThrow(cursor, "secondOpinion")
                val _cursorIndexOfStylingIdeas = getColumnIndexOrThrow(cursor, "stylingIdeas")
                val _cursorIndexOfTitle = getColumnIndexOrThrow(cursor, "title")
                val _collectionTags: LongSparseArray<ArrayList<UserLookTagEntity>> = LongSparseArray()
                // Collects the distinct ids before rewinding, for the same single batched tag
                // load.
                while (cursor.moveToNext()) {
                    val _key: Long
                    _key = cursor.getLong(_cursorIndexOfLookLocalId)
                    if (!_collectionTags.containsKey(_key)) {
                        _collectionTags.put(_key, ArrayList())
                    }
                }
                // The rewind is needed here too, or no rows are mapped.
                cursor.moveToPosition(-1)
                this.converters.loadTags(_collectionTags)
                val _result: MutableList<UserLookWithTagsEntity> = ArrayList<UserLookWithTagsEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val _item: UserLookWithTagsEntity
                    val _tmpLookLocalId: Long
                    _tmpLookLocalId = cursor.getLong(_cursorIndexOfLookLocalId)
                    val _tmpLookBackendId: String?
                    if (cursor.isNull(_cursorIndexOfLookBackendId)) {
                        _tmpLookBackendId = null
                    } else {
                        _tmpLookBackendId = cursor.getString(_cursorIndexOfLookBackendId)
                    }
                    val _tmpDate: String?
                    if (cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = cursor.getString(_cursorIndexOfDate)
                    }
                    val _tmpImageResource: String?
                    if (cursor.isNull(_cursorIndexOfImageResource)) {
                        _tmpImageResource = null
                    } else {
                        _tmpImageResource = cursor.getString(_cursorIndexOfImageResource)
                    }
                    val _tmp: ImageSource?
                    _tmp = (converters.lazyImageAdapter.value as ImageResourceConverter).restore(_tmpImageResource)
                    if (_tmp == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.utils.images.dto.ImageResource', but it was NULL.")
                    }
                    val _tmpUploadState: LookStatus
                    // The enum columns must hold exact names, as in the first branch.
                    _tmpUploadState = this.converters.stringToUploadState(cursor.getString(_cursorIndexOfUploadState))
                    val _tmpProcessingState: GeneralUserLookStatus
                    _tmpProcessingState =
                        this.converters.stringToProcessingState(cursor.getString(_cursorIndexOfProcessingState))
                    val _tmpMood: Mood
                    _tmpMood = this.converters.stringToMood(cursor.getString(_cursorIndexOfMood))
                    val _tmpNewMarker: Boolean
                    val _tmp_1: Int
                    _tmp_1 = cursor.getInt(_cursorIndexOfNewMarker)
                    // Any nonzero value is true.
                    _tmpNewMarker = _tmp_1 != 0
                    val _tmpSecondOpinion: String?
                    if (cursor.isNull(_cursorIndexOfSecondOpinion)) {
                        _tmpSecondOpinion = null
                    } else {
                        _tmpSecondOpinion = cursor.getString(_cursorIndexOfSecondOpinion)
                    }
                    val _tmpSecondOpinion_1: UserMoodEntity?
                    _tmpSecondOpinion_1 =
                        (converters.lazyMoodAdapter.value as UserMoodConverter).restore(_tmpSecondOpinion)
                    val _tmpStylingIdeas: String?
                    if (cursor.isNull(_cursorIndexOfStylingIdeas)) {
                        _tmpStylingIdeas = null
                    } else {
                        _tmpStylingIdeas = cursor.getString(_cursorIndexOfStylingIdeas)
                    }
                    val _tmpStylingIdeas_1: UserStylingIdeasEntity?
                    _tmpStylingIdeas_1 =
                        (converters.lazyStylingAdapter.value as StylingIdeasConverter).restore(_tmpStylingIdeas)
                    val _tmpTitle: String?
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                    val _tmpEntity = UserLookEntity(
                        lookLocalId = _tmpLookLocalId,
                        lookBackendId = _tmpLookBackendId,
                        date = _tmpDate,
                        imageResource = _tmp,
                        uploadState = _tmpUploadState,
                        processingState = _tmpProcessingState,
                        mood = _tmpMood,
                        newMarker = _tmpNewMarker,
                        secondOpinion = _tmpSecondOpinion_1,
                        stylingIdeas = _tmpStylingIdeas_1,
                        title = _tmpTitle
                    )
                    val _tmpTagsCollection: ArrayList<UserLookTagEntity>?
                    val _tmpKey_1: Long
                    _tmpKey_1 = cursor.getLong(_cursorIndexOfLookLocalId)
                    // Always found, because the first pass added every id.
                    _tmpTagsCollection = _collectionTags.get(_tmpKey_1)
                    if (_tmpTagsCollection == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                    _item = UserLookWithTagsEntity(_tmpEntity, _tmpTagsCollection)
                    _result.add(_item)
                }
                // Returns the mapped rows of this page to loadRange.
                return _result
            }
        }
    }
}
