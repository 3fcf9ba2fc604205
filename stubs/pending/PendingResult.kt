// Made-up name of Guava's ListenableFuture (as futures.PendingResult), used without a type argument.
package pending

typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<Any?>
