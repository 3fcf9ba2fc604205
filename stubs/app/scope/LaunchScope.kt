// Made-up name of kotlinx.coroutines.CoroutineScope.
package app.scope

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
