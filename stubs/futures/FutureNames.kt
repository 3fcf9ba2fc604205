// androidx.concurrent / CameraX / Guava future types under the invented package `futures`: each name is the real type.
package futures

typealias FutureAdapter = androidx.concurrent.futures.CallbackToFutureAdapter
typealias FutureUtils = androidx.camera.core.impl.utils.futures.Futures
typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<Any?>
