package app.state2

import imagestate.SaveStatus
import imagestate.ShareState
import kotlinx.coroutines.flow.FlowCollector

// The share helper's state and error lambdas (Java SuspendLambda classes whose constructors take
// the completion) in the form their Kotlin callers use: each handed over as the suspend function
// that flow.onEach / flow.catch take, with no completion yet (onEach and catch give it one per call).

/** The save flow's collector: each save status is published to the owner's status. */
@Suppress("UNCHECKED_CAST")
internal fun StateSaveAction(owner: SyncController): suspend (SaveStatus) -> Unit =
    StateSaveAction(owner, null) as suspend (SaveStatus) -> Unit

/** The share flow's collector: each share state is published to the owner's state. */
@Suppress("UNCHECKED_CAST")
internal fun StateShareAction(owner: SyncController): suspend (ShareState) -> Unit =
    StateShareAction(owner, null) as suspend (ShareState) -> Unit

/** A flow's error handler of the given variant (which logs the error). */
@Suppress("UNCHECKED_CAST")
fun <T> StateErrorLogger(id: Int): suspend FlowCollector<T>.(Throwable) -> Unit =
    StateErrorLogger(3, null, id) as suspend FlowCollector<T>.(Throwable) -> Unit
