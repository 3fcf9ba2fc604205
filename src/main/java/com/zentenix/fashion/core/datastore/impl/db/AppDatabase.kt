/*
 * Lists the Room database's nine accessors as abstract getters; AppDatabase_Impl backs each with a
 * lazily built instance, so callers obtain a DAO from the database object instead of building it.
 */
package com.zentenix.fashion.core.datastore.impl.db

import androidx.room.RoomDatabase
import data.db.DatabaseHolder as DataHolder
import app.database.DatabaseHolder
import app.looks.LookConverters
import app.looks.LookDatabase
import app.cache.dao.LookDaos
import app.cache.dao.StyleDaos
import app.profile2.ProfileDao
import app.database.dao2.DaoRegistry
import app.database.dao.TagDatabase

internal abstract class AppDatabase : RoomDatabase() {
    /**
     * Returns the app.database holder type; getDataHolder returns the data.db type, which has the
     * same simple name.
     */
    abstract fun getCategoryHolder(): DatabaseHolder

    abstract fun getProfileDao(): ProfileDao

    abstract fun getDaoRegistry(): DaoRegistry

    abstract fun getStyleDaos(): StyleDaos

    abstract fun getLookDaos(): LookDaos

    abstract fun getTagDatabase(): TagDatabase

    abstract fun getDataHolder(): DataHolder

    abstract fun getLookDatabase(): LookDatabase

    abstract fun getLookConverters(): LookConverters
}
