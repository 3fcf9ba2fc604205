package app.data

/** The file-logger service is the (Context, dispatchers) kind of [FirebaseStore]. */
typealias DeviceStorage = FirebaseStore
