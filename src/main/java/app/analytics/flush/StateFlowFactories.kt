package app.analytics.flush

import app.error.IdleState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The view models' state-flow factories, moved here from ComposeHelpersKt.kt, which waits for
// many other names.

/** A screen's state, starting at the idle UI state. */
@JvmName("createUntypedConflatedStateFlow")
fun createConflatedStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(IdleState.instance)

/** The same, where the caller names the state type. */
@Suppress("UNCHECKED_CAST")
fun <T> createConflatedStateFlow(): MutableStateFlow<T> = MutableStateFlow(IdleState.instance as T)

/** One-off events: no replay, no buffer, emitters wait for collectors. */
fun <T> createSuspendBuffer(): MutableSharedFlow<T> = MutableSharedFlow(0, 0, BufferOverflow.SUSPEND)
