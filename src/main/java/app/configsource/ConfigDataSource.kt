package app.configsource

/** The client-config local data source is the (DAO, dispatchers) kind of [app.data.FirebaseStore]. */
typealias ConfigDataSource = app.data.FirebaseStore
