package db

/** The open helper's callback of the database configuration (androidx.sqlite). */
typealias Callback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
