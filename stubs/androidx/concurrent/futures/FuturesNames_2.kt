// Obfuscated androidx.concurrent.futures names: j_2 is the real Completer, m_2 the real ListenableFuture, k_2 the Resolver with its obfuscated member.
package androidx.concurrent.futures

typealias j_2 = CallbackToFutureAdapter.Completer<Any?>
typealias m_2<V> = com.google.common.util.concurrent.ListenableFuture<V>

interface k_2 : CallbackToFutureAdapter.Resolver<Any?> {
    fun p(b1: j_2): Any

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = p(completer)
}
