// Invented names of kotlin.coroutines classes: SuspendTask is the SuspendLambda base (lf.j_2), Resumable is Continuation.
package app.coroutines

typealias SuspendTask = lf.j_2
typealias Resumable = kotlin.coroutines.Continuation<Any?>
