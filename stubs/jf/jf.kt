// Obfuscated names of kotlin.coroutines: Continuation and EmptyCoroutineContext.
@file:Suppress("ClassName")

package jf

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias g_2<T> = Continuation<T>

object l {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
