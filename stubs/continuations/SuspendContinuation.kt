// Invented name of kotlin.coroutines.Continuation.
package continuations

typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
