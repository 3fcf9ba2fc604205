package app.paywall

/** What the bundles destination requires from its dependencies: its navigator. */
typealias BundlesViewModel = app.subscription.navigation.Implementations
