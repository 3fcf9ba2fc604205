package files

/** The look tags DAO (binding 31), which the tags' local data source FetchRunner is built from. */
typealias FileCacheDao = app.database.DatabaseHolder
