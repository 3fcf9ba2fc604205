/*
 * Implements the look-tag cross-reference DAO on a RoomDatabase. Every method hands a Callable to
 * CoroutinesRoom.execute: the writes pass inTransaction true, and the single read passes false
 * plus a CancellationSignal. Each callable receives this object, so it can reach the database and
 * the adapters held here.
 */
package app.database.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.calendar.entity.UserLookTagCrossRef
import dao.LookTagCrossRefDao

class TagDatabase(val database: RoomDatabase) : LookTagCrossRefDao {
  val tagDao = TagQueryAdapter(database, 0)
  val crossRefDao = TagQueryAdapter(database, 1)
  val lookDao = TagQueryAdapter(database, 2)
  val tagRelations = EntityUpsertionAdapter(
    TagEntityAdapter(database, 0),
    TagCrossRefAdapter(database, 0)
  )

  override suspend fun upsert(crossRef: UserLookTagCrossRef) {
    CoroutinesRoom.execute(database, true, DbCallable(2, this, crossRef))
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun getByLookLocalId(lookLocalId: Long): List<UserLookTagCrossRef> {
    // The query is acquired with an argument count of 1 to match its one placeholder, which is
    // bound at index 1 on the next line.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM user_look_tag_cross_refs WHERE lookLocalId = ?", 1)
    query.bindLong(1, lookLocalId)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), DbCallable(1, this, query)) as List<UserLookTagCrossRef>
  }

  override suspend fun deleteById(tagId: String) {
    CoroutinesRoom.execute(database, true, DbCallable(0, this, tagId))
  }

  override suspend fun deleteByLookLocalId(lookLocalId: Long) {
    CoroutinesRoom.execute(database, true, DbLongCallable(this, 0, lookLocalId))
  }

  override suspend fun deleteForLook(tagIds: List<String>, lookLocalId: Long) {
    // The deleter removes this look's rows whose tagId is not in the list, so only the given tags
    // stay linked. It gets its own ArrayList copy of the ids.
    CoroutinesRoom.execute(database, true, TagCrossRefDeleter(ArrayList(tagIds), this, lookLocalId))
  }

  override suspend fun deleteAll() {
    CoroutinesRoom.execute(database, true, BackgroundTask(this, 0))
  }
}
