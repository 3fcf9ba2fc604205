// Made-up names of kotlinx.coroutines' MutableStateFlow as an atomic state: create makes one, getValue reads it.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias AtomicState<T> = MutableStateFlow<T>

object AtomicStates {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

fun <T> MutableStateFlow<T>.getValue(): T = value
