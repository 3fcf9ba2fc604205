package app.storage

/** The app's Room database (binding 8), under the name AppComponent imports it by. */
internal typealias LocalDatabase = com.zentenix.fashion.core.datastore.impl.db.AppDatabase
