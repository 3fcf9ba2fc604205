// Made-up name of kotlinx-coroutines-guava's Deferred.asListenableFuture().
package app.concurrent

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.asListenableFuture

fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> = deferred.asListenableFuture()
