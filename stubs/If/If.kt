// Obfuscated names of kotlinx.coroutines.flow (flow factories, operators and flow types), handing on to the real library.
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")

package If

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

typealias k_2 = Flow<Any?>
typealias y0_2 = StateFlow<Any?>
typealias e0_2 = MutableStateFlow<*>
typealias g0_2 = StateFlow<Any?>
typealias A0_2 = MutableStateFlow<Any?>
typealias l0_2 = MutableSharedFlow<Any?>

/** A tab's flow of looks (OutfitLibraryTabUiModel); only its element type is visible, so it is read as Flow. */
typealias f0_2<T> = Flow<T>

/** The read-only view of a MutableStateFlow. */
fun <T> g0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** Flow factories and terminal operators that R8 merged into one class. */
object m0_2 {
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun u(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    suspend fun p(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun l(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    /** flatMapLatest: each value's flow, the one before cancelled when a new value arrives. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun r(flow: Flow<*>, transform: Any): Flow<Any?> =
        (flow as Flow<Any?>).flatMapLatest(transform as suspend (Any?) -> Flow<Any?>)
}

/**
 * The flow that the onEach (action, kind 3) and catch (handler) operators build over an upstream flow.
 */
class v_2 private constructor(private val built: Flow<Any?>) : Flow<Any?> by built {
    constructor(upstream: Flow<*>, action: Any, kind: Int) :
        this((upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit))

    constructor(upstream: Flow<*>, handler: Any) :
        this((upstream as Flow<Any?>).catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit))
}

/** MutableStateFlow's value setter under its obfuscated name. */
fun MutableStateFlow<Any?>.k(value: Any?) {
    this.value = value
}
