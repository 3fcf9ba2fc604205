package app.configsource

/** The client-config remote source is the (AuthorizedApiHolder, dispatchers) kind of [app.data.RemoteConfigSource]. */
typealias ConfigRemoteSource = app.data.RemoteConfigSource
