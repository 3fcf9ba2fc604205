package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' prepared write statements, one class for all of them: [kind] picks the SQL. Each DAO
 * holds its statements under its own name (TagQueryAdapter, DaoFactory, DaoAdapter, MappingDao,
 * WorkStatement); acquire() hands out the compiled statement and release() returns it for reuse.
 */
class SharedStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {

    public override fun createQuery(): String = when (kind) {
        // user_look_tag_cross_refs (TagDatabase)
        0 -> "DELETE FROM user_look_tag_cross_refs WHERE tagId = ?"
        1 -> "DELETE FROM user_look_tag_cross_refs WHERE lookLocalId = ?"
        2 -> "DELETE FROM user_look_tag_cross_refs"
        // user_looks (LookDatabase)
        3 -> "DELETE FROM user_looks WHERE lookBackendId = ?"
        4 -> "DELETE FROM user_looks WHERE lookLocalId = ?"
        5 -> "DELETE FROM user_looks"
        // user_look_tags (DatabaseHolder)
        6 -> "DELETE FROM user_look_tags WHERE tagId = ?"
        7 -> "DELETE FROM user_look_tags"
        // client_config (DaoRegistry)
        9 -> "DELETE FROM client_config"
        // WorkManager's progress and tag tables
        12 -> "DELETE FROM WorkProgress WHERE work_spec_id = ?"
        13 -> "DELETE FROM WorkProgress"
        25 -> "DELETE FROM WorkTag WHERE work_spec_id = ?"
        // generated_image (StyleDaos), my_photo (LookDaos), profile (ProfileDao)
        26 -> "DELETE FROM generated_image"
        27 -> "DELETE FROM my_photo"
        28 -> "DELETE FROM profile"
        else -> throw IllegalArgumentException("No statement of kind $kind")
    }
}
