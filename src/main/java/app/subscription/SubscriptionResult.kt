/*
 * Gives the profile module's subscription result a name in this package.
 */
package app.subscription

typealias SubscriptionResult = app.profile.entity.SubscriptionResult
