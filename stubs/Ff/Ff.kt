// Obfuscated names of kotlinx.coroutines (CoroutineScope, builders, keys, dispatchers, CompletableDeferred), handing on to the real library.
@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName")

package Ff

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias E_2 = CoroutineScope
typealias F0_2<S> = ThreadContextElement<S>
typealias k0_2 = Job
typealias l0_2 = Job

/** Builders and scope helpers that R8 merged into one class. */
object H_2 {
    /** launch with the defaults of launch$default: a null context or start takes the default. */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    @JvmStatic
    suspend fun l(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    suspend fun k(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun J(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}

/** Context keys: a = CoroutineExceptionHandler, b = Job. */
object B_2 {
    @JvmField
    val a: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler

    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}

/** Dispatchers: a = the Dispatchers object itself, b = Unconfined. */
object Q_2 {
    @JvmField
    val a: Dispatchers = Dispatchers

    @JvmField
    val b: CoroutineContext = Dispatchers.Unconfined
}

/** GlobalScope. */
object e0_2 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}

/** SupervisorJob(parent). */
fun E0_2(parent: Job?): CompletableJob = SupervisorJob(parent)

/** CompletableDeferred, completed by L with its value. */
typealias u_2 = kotlinx.coroutines.CompletableDeferred<Any?>

fun kotlinx.coroutines.CompletableDeferred<Any?>.L(value: Any?): Boolean = complete(value)

/** ThreadContextElement.updateThreadContext under its obfuscated name. */
fun <S> ThreadContextElement<S>.o(context: CoroutineContext): S = updateThreadContext(context)
