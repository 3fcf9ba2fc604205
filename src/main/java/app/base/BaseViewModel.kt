package app.base

/**
 * The base of the purchase updater (app.flow2.SubscriptionViewModel), which DependencyProvider
 * builds directly and hands to the billing wrapper; the updater keeps its own coroutine scope,
 * and nothing reads a member of this base.
 */
abstract class BaseViewModel
