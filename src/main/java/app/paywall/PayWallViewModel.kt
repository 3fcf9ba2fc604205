package app.paywall

/** What the paywall destination requires from its dependencies: its navigator. */
typealias PayWallViewModel = app.subscription.navigation.InternalSubscriptionScreen
