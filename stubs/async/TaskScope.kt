// Invented name of kotlinx.coroutines.CoroutineScope.
package async

typealias TaskScope = kotlinx.coroutines.CoroutineScope
