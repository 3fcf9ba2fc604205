package appsflyer

/** The AppsFlyer event logger is the (Context, AppsFlyerLib) kind of [app.data.RemoteConfigSource]. */
typealias AppsFlyerTracker = app.data.RemoteConfigSource
