/*
 * Concrete Room database: it builds the SQLite open helper, names the eight tables for change
 * tracking and clearing, and declares the type converters each accessor needs. Accessor objects
 * are created on first request from lazy fields bound to this database, then reused. The table
 * list appears in both createInvalidationTracker and clearAllTables, so a new table must be added
 * to both.
 */
package com.zentenix.fashion.core.datastore.impl.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import configconverters.ConfigDateConverter
import configconverters.ConfigEnumConverter
import configconverters.ConfigJsonConverter
import configconverters.ConfigListConverter
import configconverters.ConfigMapConverter
import data.db.DatabaseHolder as DataHolder
import data.db.DatabaseHolder as DataHolder_Impl
import app.database.DatabaseHolder
import app.database.DatabaseHolder as DatabaseHolder_Impl
import images.ImageConverter
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import app.looks.LookConverters
import app.looks.LookConverters as LookConverters_Impl
import app.looks.LookDatabase
import app.looks.LookDatabase as LookDatabase_Impl
import app.cache.dao.LookDaos
import app.cache.dao.LookDaos as LookDaos_Impl
import app.cache.dao.StyleDaos
import app.cache.dao.StyleDaos as StyleDaos_Impl
import purchases.PurchaseInfoConverter
import app.profile2.ProfileDao
import app.profile2.ProfileDao as ProfileDao_Impl
import app.database.dao2.DaoRegistry
import app.database.dao2.DaoRegistry as DaoRegistry_Impl
import roomsupport.AppDatabaseOpenDelegate
import app.database.dao.TagDatabase
import app.database.dao.TagDatabase as TagDatabase_Impl

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
   * StyleDaos_Impl; the same holds for every field below.
   */
  private val _styleDaos: Lazy<StyleDaos> = lazy {
    StyleDaos_Impl(this)
  }

  private val _lookDaos: Lazy<LookDaos> = lazy {
    LookDaos_Impl(this)
  }

  private val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  private val _daoRegistry: Lazy<DaoRegistry> = lazy {
    DaoRegistry_Impl(this)
  }

  private val _lookDatabase: Lazy<LookDatabase> = lazy {
    LookDatabase_Impl(this)
  }

  private val _lookConverters: Lazy<LookConverters> = lazy {
    LookConverters_Impl(this)
  }

  /**
   * Uses the app.database holder; _dataHolder below uses the data.db type with the same simple
   * name.
   */
  private val _categoryHolder: Lazy<DatabaseHolder> = lazy {
    DatabaseHolder_Impl(this)
  }

  private val _tagDatabase: Lazy<TagDatabase> = lazy {
    TagDatabase_Impl(this)
  }

  private val _dataHolder: Lazy<DataHolder> = lazy {
    DataHolder_Impl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty maps mean no shadow tables and no views, so only the plain tables listed below are
    // tracked.
    val shadowTablesMap: HashMap<String, String> = HashMap(0)
    val viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Observers learn of writes only to tables named here, and the names must match the schema's
    // table names.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "user_looks", "user_look_tags",
        "user_look_tag_cross_refs", "user_look_total_count", "client_config", "my_photo", "generated_image",
        "profile")
  }

  /**
   * Room calls this with the builder's configuration; on open, RoomOpenHelper checks the stored
   * identity hash against both strings and refuses an unknown schema.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Identity hash and legacy hash of the schema
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseOpenDelegate(this), "6e5df311310610f2380faa5c4a04efe9",
        "d5982a5e67357a2a9c7ba28be726b96e")
    // The two false flags keep the file out of the no-backup directory and disallow data loss
    // during corruption recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(
        config.context, config.name, _openCallback, false, false)
    // Throws NullPointerException when the configuration carries no open helper factory.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  /**
   * There are no auto migrations; the specs map is not read, and a new empty list is returned on
   * each call.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Room looks up each listed converter class among the converter instances given to the builder
   * and fails if one is absent; an empty list needs none.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(StyleDaos::class.java, emptyList())
    _typeConvertersMap.put(LookDaos::class.java, emptyList())
    _typeConvertersMap.put(ProfileDao::class.java,
        listOf(ImageConverter::class.java, PurchaseInfoConverter::class.java))
    _typeConvertersMap.put(DaoRegistry::class.java,
        listOf(ConfigListConverter::class.java, ConfigDateConverter::class.java,
            ConfigEnumConverter::class.java, ConfigJsonConverter::class.java, ConfigMapConverter::class.java))
    // LookDatabase and LookConverters list the same three converters, so one supplied instance of
    // each serves both accessors.
    _typeConvertersMap.put(LookDatabase::class.java,
        listOf(ImageResourceConverter::class.java, UserMoodConverter::class.java, StylingIdeasConverter::class.java))
    _typeConvertersMap.put(LookConverters::class.java,
        listOf(ImageResourceConverter::class.java, UserMoodConverter::class.java, StylingIdeasConverter::class.java))
    _typeConvertersMap.put(DatabaseHolder::class.java, emptyList())
    _typeConvertersMap.put(TagDatabase::class.java, emptyList())
    _typeConvertersMap.put(DataHolder::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Consistent with the empty auto-migration list, no AutoMigrationSpec class is required.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecs
  }

  /**
   * Each getter returns the lazy value, so every call after the first yields the same object.
   */
  public override fun getStyleDaos(): StyleDaos = _styleDaos.value

  public override fun getLookDaos(): LookDaos = _lookDaos.value

  public override fun getProfileDao(): ProfileDao = _profileDao.value

  public override fun getDaoRegistry(): DaoRegistry = _daoRegistry.value

  public override fun getLookDatabase(): LookDatabase = _lookDatabase.value

  public override fun getLookConverters(): LookConverters = _lookConverters.value

  public override fun getCategoryHolder(): DatabaseHolder = _categoryHolder.value

  public override fun getTagDatabase(): TagDatabase = _tagDatabase.value

  public override fun getDataHolder(): DataHolder = _dataHolder.value

  /** Each open starts change tracking on the opened file. */
  internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }

  /** Empties every table in one transaction; false: no table has foreign keys to defer. */
  public override fun clearAllTables() {
    // The DELETEs run in this list's order, and Room rejects calling this on the main thread.
    performClear(false, "user_looks", "user_look_tags", "user_look_tag_cross_refs", "user_look_total_count",
        "client_config", "my_photo", "generated_image", "profile")
  }
}
