// Made-up name of kotlinx.coroutines.CoroutineStart.
package app.coroutine

typealias StartMode = kotlinx.coroutines.CoroutineStart
