/*
 * Room drives the delegate through one schema list, TABLES. A new file gets createAllTables, a
 * reset gets dropAllTables followed by createAllTables, and every open is checked by
 * onValidateSchema before onOpen starts change tracking. Each Table's Column list produces both
 * its CREATE statement and the TableInfo the file must match, so one column edit keeps the two in
 * step.
 */
package roomsupport

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zentenix.fashion.core.datastore.impl.db.AppDatabase_Impl

/**
 * Creates, drops and checks the tables of the app's database, and starts [database]'s change
 * tracking on each open. One column list per table gives both the CREATE TABLE statement and the
 * schema the opened file must match.
 */
internal class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Tables are created in TABLES order, and IF NOT EXISTS lets a file that already holds
        // some of them go through without an error.
        for (table in TABLES) db.execSQL(table.createSql())
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // IF EXISTS makes dropping a table that is absent from the file a no-op.
        for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `${table.name}`")
    }

    /** The builder's callbacks are run by Room itself; nothing more is due once the tables exist. */
    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The check stops at the first table whose read TableInfo differs, and its message shows
        // the expected and found schemas of that table only.
        for (table in TABLES) {
            val expected = table.tableInfo()
            val found = TableInfo.read(db, table.name)
            if (expected != found) {
                return RoomOpenHelper.ValidationResult(false, "${table.name}(${table.name}).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    private class Column(val name: String, val type: String, val notNull: Boolean, val primaryKeyPosition: Int = 0)

    private class Table(val name: String, val autoIncrement: Boolean, vararg val columns: Column) {
        /**
         * Key order comes from primaryKeyPosition, not from column order; 0 means the column is
         * not part of the key.
         */
        private val keys = columns.filter { it.primaryKeyPosition > 0 }.sortedBy { it.primaryKeyPosition }

        fun createSql(): String {
            val definitions = columns.map { column ->
                buildString {
                    append("`${column.name}` ${column.type}")
                    // With autoIncrement the position-1 column carries the key inline, so
                    // user_looks yields "`lookLocalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT
                    // NULL".
                    if (autoIncrement && column.primaryKeyPosition == 1) append(" PRIMARY KEY AUTOINCREMENT")
                    if (column.notNull) append(" NOT NULL")
                }
            }.toMutableList()
            // Without autoIncrement the key becomes a table clause; user_look_tag_cross_refs
            // yields "PRIMARY KEY(`lookLocalId`, `tagId`)". Every such table in TABLES marks at
            // least one key column.
            if (!autoIncrement) definitions += keys.joinToString(", ", "PRIMARY KEY(", ")") { "`${it.name}`" }
            return "CREATE TABLE IF NOT EXISTS `$name` (${definitions.joinToString(", ")})"
        }

        fun tableInfo(): TableInfo = TableInfo(
            name,
            columns.associate {
                // The expected column has no default value, and its pk equals primaryKeyPosition,
                // so the key order must match the file's as well.
                it.name to TableInfo.Column(it.name, it.type, it.notNull, it.primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)
            },
            HashSet(),
            HashSet(),
        )
    }

    private companion object {
        /** The schema version of the identity hash the database is opened with. */
        const val VERSION = 11

        /**
         * TEXT columns are nullable unless notNull is passed, INTEGER columns are always NOT NULL,
         * and REAL columns are always nullable and never part of a key.
         */
        fun text(name: String, notNull: Boolean = false, key: Int = 0) = Column(name, "TEXT", notNull, key)
        fun integer(name: String, key: Int = 0) = Column(name, "INTEGER", true, key)
        fun real(name: String) = Column(name, "REAL", false)

        /**
         * my_photo and generated_image share this 13-column layout, keyed on a non-null text id.
         */
        fun imageTable(name: String) = Table(
            name, false,
            text("id", true, 1), text("offsetKey"), text("networkImageId", true), text("imagePath"),
            text("imageUrl"), text("imageObjectPath"), text("thumbnailImageUrl"), text("thumbnailImageObjectPath"),
            text("backgroundColor"), real("leftTopY"), real("leftTopX"), real("rightBottomY"), real("rightBottomX"),
        )

        val TABLES = listOf(
            Table(
                "user_looks", true,
                integer("lookLocalId", 1), text("lookBackendId"), text("date"), text("imageResource"),
                text("uploadState", true), text("processingState", true), text("mood", true), integer("newMarker"),
                text("secondOpinion"), text("stylingIdeas"), text("title", true),
            ),
            Table("user_look_tags", false, text("tagId", true, 1), text("name", true), integer("looksCount")),
            Table("user_look_tag_cross_refs", false, integer("lookLocalId", 1), text("tagId", true, 2)),
            Table("user_look_total_count", false, integer("totalLookCountId", 1), integer("totalLookCount")),
            Table(
                "client_config", true,
                integer("id", 1), text("etag"), text("customPromptBanner"), text("segmentationPresets"),
                text("tryOns"), text("tryOnTabs"), integer("tosVersion"), text("purchaseConfiguration"),
            ),
            imageTable("my_photo"),
            imageTable("generated_image"),
            Table(
                "profile", false,
                text("userId", true, 1), text("name", true), text("userPic"), text("type", true),
                text("purchaseInfo"), text("surveyUrl"),
            ),
        )
    }
}
