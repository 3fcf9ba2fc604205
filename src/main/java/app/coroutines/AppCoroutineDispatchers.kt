/*
 * Lets app.coroutines code refer to dispatchers.CoroutineDispatchers, whose io dispatcher
 * ScopeFactory uses.
 */
package app.coroutines

typealias AppCoroutineDispatchers = dispatchers.CoroutineDispatchers
