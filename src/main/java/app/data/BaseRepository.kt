package app.data

/** The config and profile repositories share this base: cached loads with a remote fallback. */
typealias BaseRepository = app.cache.loader.CachedLoader
