// Compose runtime remember-observers and the produceState effect under their obfuscated names; the runtime keeps its own classes internal, so these do the same work over its public API (androidx.compose.runtime 1.12.1).
package E0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

/** The scope that rememberCoroutineScope hands out: cancelled when it leaves the composition. */
class x_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        a.cancel(LeftCompositionException())
    }

    override fun onAbandoned() {
        a.cancel(LeftCompositionException())
    }

    private class LeftCompositionException :
        java.util.concurrent.CancellationException("The coroutine scope left the composition")
}

/** A DisposableEffect: runs the effect when remembered and disposes its result when forgotten. */
class G_2(private val effect: Function1<*, *>) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        onDispose = (effect as (DisposableEffectScope) -> DisposableEffectResult)(DisposableEffectScope())
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }
}

/** The produceState effect: runs the producer over the state in the effect's coroutine. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun T0_2(producer: Function2<*, *, *>, state: MutableState<Any?>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    (producer as suspend ProduceStateScope<Any?>.() -> Unit)(ProducerScope(state, coroutineContext))
}

private class ProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
