// Made-up names of kotlinx.coroutines types: CancelableTask is Job, DeferredResult is Deferred.
package app.coroutine

typealias CancelableTask = kotlinx.coroutines.Job
typealias DeferredResult<T> = kotlinx.coroutines.Deferred<T>
