package imageservice

/** The client configuration DAO (binding 7), which the configuration's local data source FirebaseStore is built from. */
typealias ImageServiceDao = app.database.dao2.DaoRegistry
