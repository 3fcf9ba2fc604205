package app.database.dao

import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase

/**
 * All three query adapters share one database and differ only in the index passed.
 */
class TagDatabase(val database: RoomDatabase) {
  val tagDao = TagQueryAdapter(database, 0)
  val crossRefDao = TagQueryAdapter(database, 1)
  val lookDao = TagQueryAdapter(database, 2)
  val tagRelations = EntityUpsertionAdapter(
    TagEntityAdapter(database, 0),
    TagCrossRefAdapter(database, 0)
  )
}
