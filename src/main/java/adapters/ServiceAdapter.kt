package adapters

/** The Firebase Analytics side of the tracker is the (FirebaseAnalytics) kind of [app.dispatch.SwitchingHolder]. */
typealias ServiceAdapter = app.dispatch.SwitchingHolder
