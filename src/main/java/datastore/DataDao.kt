package datastore

/** The looks' total count DAO (binding 32), which its local data source RemoteConfigSource is built from. */
typealias DataDao = data.db.DatabaseHolder
