/*
 * Routes look, tag and image storage calls to whatever object was passed as the delegate, and each
 * method casts it to the one type it needs: the look-tag cross-ref source, the outfit tags
 * repository, the tag stats source, or the generated-image and my-photo DAOs. An instance
 * therefore answers only the methods whose type matches its delegate, and any other call fails its
 * cast. The image methods query and write the Room tables through the DAO's database, while the
 * tag methods hand on to the repository or source. The delegate is the only state, so the calls
 * need no order.
 */
package app.look.bridge

import category.Category
import category.PresetCategory
import category.PrimaryPresetCategory
import category.SecondaryPresetCategory
import category.TagCategory
import callable.QueryCallable
import crossref.LookTagCrossRefDataSource
import dao.GeneratedImageDaoImpl
import dao.MyPhotoDaoImpl
import app.image.GeneratedImageEntity
import app.image.MyPhotoEntity
import app.image.model.NetworkImage
import app.looks.tips.OutfitTagsRepository
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.database.dao.BackgroundTask
import app.database.dao.DbCallable
import app.database.dao.EntityAdapter
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.ImageTypeMapper
import source.TagStatsSource
import app.calendar.entity.UserLookTagEntity as LookTag
import app.dbexec.QueryExecutor
import pool.QueryPool as QueryFactory

// The app's roles of the merged class: the outfit library's look/tag store (over
// OutfitTagsRepository and the look-tag cross-refs) and the local generated-image and my-photo
// sources. The library code R8 merged into it is LibraryCompositeAdapter in CompositeAdapter.kt.
class CompositeAdapter {

    /**
     * Untyped so that one class can front several stores. The no-argument constructor leaves it
     * null, so every method fails its cast until the field is set.
     */
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    suspend fun createCrossRefsForLook3(localId: Long, tags: ArrayList<LookTag>) {
        og.d_2.a.a("createCrossRefsForLook(): lookLocalId - $localId, tags - $tags")
        (delegate as LookTagCrossRefDataSource).createCrossRefsForLook(localId, tags)
    }

    suspend fun createUserLookTag3(tagName: String): LookTag {
        og.d_2.a.a("createUserLookTag(): tagName - $tagName")
        return (delegate as OutfitTagsRepository).createUserLookTag(tagName)
    }

    suspend fun createUserGarvaTo2(tagsName: List<String>): List<LookTag> {
        og.d_2.a.a("createUserGarvaTo(): tagsName - $tagsName")
        // Makes one repository call per name, in list order and one after another. An empty list
        // returns an empty list without any call.
        return tagsName.map { createUserLookTag3(it) }
    }

    suspend fun deleteCrossRefsForLook2(localId: Long, selectedTags: List<LookTag>) {
        val logger = og.d_2.a
        logger.a("deleteCrossRefsForLook(): lookLocalId - $localId, selectedTags - $selectedTags")
        val dataSource = delegate as LookTagCrossRefDataSource
        logger.a("createCrossRefsForLook(): lookLocalId - $localId, tags - $selectedTags")
        // Only the tag ids reach the DAO, so the rest of each entity is not used. The delete runs
        // on the IO dispatcher.
        val tagIds = selectedTags.map { it.tagId }
        val lookTagDao = dataSource.lookTagDao
        withContext(Dispatchers.IO) {
            lookTagDao.deleteForLook(tagIds, localId)
        }
    }

    suspend fun getGeneratedImages(offsetKey: String?): List<NetworkImage> {
        val dao = delegate as GeneratedImageDaoImpl
        // Both placeholders take the same key. A null key makes the first test true and returns
        // every row, while a key returns only the rows whose offsetKey IS that value.
        val query = QueryFactory.acquire(2, "SELECT * from generated_image WHERE ? IS NULL OR offsetKey IS ?")
        if (offsetKey == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, offsetKey)
        }
        if (offsetKey == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, offsetKey)
        }
        val signal = CancellationSignal()
        val callable = QueryCallable(11, dao, query)
        // Runs the query with a fresh cancellation signal and QueryCallable kind 11. Each row is
        // then turned into a NetworkImage with its id, path and mapped image type, keeping the row
        // order.
        val rows = QueryExecutor.execute(dao.database, signal, callable) as Array<*>
        val images = ArrayList<NetworkImage>(rows.size)
        for (row in rows) {
            val entity = row as GeneratedImageEntity
            val info = entity.image
            images.add(NetworkImage(entity.id, info.imagePath, ImageTypeMapper.toImageType(info.image)))
        }
        return images
    }

    suspend fun getMyPhotos(offsetKey: String?): List<NetworkImage> {
        val dao = delegate as MyPhotoDaoImpl
        val query = QueryFactory.acquire(2, "SELECT * from my_photo WHERE ? IS NULL OR offsetKey IS ?")
        if (offsetKey == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, offsetKey)
        }
        if (offsetKey == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, offsetKey)
        }
        val signal = CancellationSignal()
        // Works the same way as getGeneratedImages, but uses QueryCallable kind 12 over my_photo.
        val callable = QueryCallable(12, dao, query)
        val rows = QueryExecutor.execute(dao.database, signal, callable) as Array<*>
        val images = ArrayList<NetworkImage>(rows.size)
        for (row in rows) {
            val entity = row as MyPhotoEntity
            val info = entity.image
            images.add(NetworkImage(entity.id, info.imagePath, ImageTypeMapper.toImageType(info.image)))
        }
        return images
    }

    /** Empties the generated_image table (the local generated-images list). */
    suspend fun clearLookImages() {
        val dao = delegate as GeneratedImageDaoImpl
        CoroutinesRoom.execute(dao.database, true, BackgroundTask(dao, 9))
    }

    /** Empties the my_photo table (the local my-photos list). */
    suspend fun clearMyPhotos() {
        val dao = delegate as MyPhotoDaoImpl
        CoroutinesRoom.execute(dao.database, true, BackgroundTask(dao, 10))
    }

    /** Writes the generated images into generated_image, a row with the same id replaced. */
    suspend fun storeGeneratedImages(entities: List<GeneratedImageEntity>) {
        val dao = delegate as GeneratedImageDaoImpl
        CoroutinesRoom.execute(dao.database, true, Callable { insertAll(dao.database, dao.entityAdapter, entities) })
    }

    /** Writes the own photos into my_photo, a row with the same id replaced. */
    suspend fun storeMyPhotos(entities: List<MyPhotoEntity>) {
        val dao = delegate as MyPhotoDaoImpl
        CoroutinesRoom.execute(dao.database, true, Callable { insertAll(dao.database, dao.entityAdapter, entities) })
    }

    /**
     * The transaction is marked successful only if insert returns. If insert throws,
     * endTransaction runs without that mark and Room rolls back the whole batch, so no partial
     * list is stored.
     */
    private fun insertAll(db: RoomDatabase, adapter: EntityAdapter, entities: List<Any?>) {
        db.beginTransaction()
        try {
            adapter.insert(entities)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Deletes the generated_image rows with these ids. */
    suspend fun deleteLookImages(ids: List<String?>) {
        val dao = delegate as GeneratedImageDaoImpl
        // Null ids are dropped first. A list with nothing left still goes to the DAO as an empty
        // list.
        CoroutinesRoom.execute(dao.database, true, DbCallable(10, ArrayList(ids.filterNotNull()), dao))
    }

    suspend fun getTotalLookCount2(): Any? {
        val logger = og.d_2.a
        logger.a("getTotalLookCount(): forceUpdate - true")
        val repository = delegate as OutfitTagsRepository
        logger.a("getTotalLookCount(): forceUpdate - true")
        // Reads through the repository's cache under the given key, with the force flag true. The
        // three lambdas tell it how to read the cached count, fetch a new one and save a fetched
        // count.
        return repository.loadCached(
            OutfitTagsRepository.TOTAL_LOOK_COUNT,
            "totalLookCountUpdateKey",
            true,
            { repository.getCachedLookCount() },
            { repository.fetchLookCount() },
            { count -> repository.saveLookCount(count) }
        )
    }

    suspend fun getLookTagCount(searchTag: Category): Int? {
        // Preset categories return 0 without reading any counts. For a tag category the counts
        // list is searched by name: a tag named X with looksCount 4 gives 4, and a name with no
        // match gives null.
        val tagCounts = when (searchTag) {
            is TagCategory -> (delegate as TagStatsSource).getTagCounts()
            is PresetCategory -> return when (searchTag) {
                is PrimaryPresetCategory, is SecondaryPresetCategory -> 0
            }
        }
        return tagCounts.find { it.name == searchTag.name }?.looksCount
    }

    suspend fun updateUserGarvaToCounts2(lookId: Long, selectedTags: ArrayList<String>) {
        og.d_2.a.a("updateUserGarvaToCounts(): lookLocalId - $lookId, selectedTags - $selectedTags")
        (delegate as OutfitTagsRepository).updateUserGarvaToCounts(lookId, selectedTags)
    }
}
