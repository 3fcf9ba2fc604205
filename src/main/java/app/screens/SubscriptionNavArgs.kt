package app.screens

/** The subscription dialog's navigation arguments: the NavArgs class with its one flag. */
typealias SubscriptionNavArgs = NavArgs
