// Obfuscated name of the kotlinx.coroutines IO dispatcher: c is Dispatchers.IO, to which a d_2 hands every dispatch.
@file:Suppress("ClassName")

package Nf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

open class d_2(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)

    companion object {
        @JvmField
        val c: d_2 = d_2(Dispatchers.IO)
    }
}
