// Obfuscated names of kotlinx.coroutines.internal: ContextScope (the CoroutineScope that CoroutineScope(context) builds) and ThreadState.
@file:Suppress("ClassName")

package Lf

typealias c_2 = kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines' ThreadState (internal to the library): the context (a), and for each thread
 * context element updated in it the old value (b) and the element (c); d is the next free slot.
 */
class x_2(@JvmField val a: kotlin.coroutines.CoroutineContext, n: Int) {
    @JvmField
    val b: Array<Any?> = arrayOfNulls(n)

    @JvmField
    val c: Array<kotlinx.coroutines.ThreadContextElement<*>?> = arrayOfNulls(n)

    @JvmField
    var d: Int = 0
}
