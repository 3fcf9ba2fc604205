// Made-up names of kotlinx.coroutines types and factories (Job, CoroutineDispatcher, CoroutineScope(), SupervisorJob, Dispatchers.Default, asExecutor), handing on to the real library.
package coroutines

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor

/** A context's job element. */
typealias ContextJob = Job

/** A context's dispatcher element. */
typealias ContextDispatcher = CoroutineDispatcher

/** The builders facade under its other made-up name. */
typealias Launcher = CoroutineLauncher

object CoroutineFactories {
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun supervisorJob(): Job = SupervisorJob()
}

object DispatcherHolder {
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}

/** The executor a dispatcher is built on, when it is built on one. */
fun CoroutineDispatcher.executorOrNull(): Executor? = (this as? ExecutorCoroutineDispatcher)?.executor

/** An Executor that dispatches each task on [dispatcher]. */
fun DispatcherExecutor(dispatcher: CoroutineDispatcher): Executor = dispatcher.asExecutor()
