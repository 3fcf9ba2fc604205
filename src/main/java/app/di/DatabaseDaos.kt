package app.di

import com.zentenix.fashion.core.datastore.impl.db.AppDatabase

// AppDatabase's DAO getters under the names DependencyProvider's DAO bindings call: each binding
// hands out the DAO that AppComponent casts that binding's holder to (and builds its data source from).

/** Binding 7: the client configuration DAO. */
internal fun AppDatabase.historyDao() = getDaoRegistry()

/** Binding 22: the profile DAO. */
internal fun AppDatabase.wardrobeDao() = getProfileDao()

/** Binding 28: the looks' tag links DAO. */
internal fun AppDatabase.looksDao() = getTagDatabase()

/** Binding 29: the looks DAO. */
internal fun AppDatabase.profileDao() = getLookDatabase()

/** Binding 30: the looks-with-tags DAO. */
internal fun AppDatabase.subscriptionDao() = getLookConverters()

/** Binding 31: the look tags DAO. */
internal fun AppDatabase.uploadsDao() = getCategoryHolder()

/** Binding 32: the looks' total count DAO. */
internal fun AppDatabase.generationsDao() = getDataHolder()

/** Binding 33: the own photos DAO (the gallery's photos, which SwitchingProvider's case 7 casts to LookDaos). */
internal fun AppDatabase.favoritesDao() = getLookDaos()

/** Binding 34: the generated images DAO (the gallery's generated images, StyleDaos). */
internal fun AppDatabase.settingsDao() = getStyleDaos()
