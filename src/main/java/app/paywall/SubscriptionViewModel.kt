package app.paywall

/** What the subscription dialog's destination requires from its dependencies: its navigator, which it hands to the paywall content. */
typealias SubscriptionViewModel = app.subscription.navigation.DestinationDelegates
