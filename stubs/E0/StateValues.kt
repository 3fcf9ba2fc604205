// State.getValue() as the decompiled Kotlin calls it (the JVM name of State.value), handing on to the real State.
package E0

import androidx.compose.runtime.State

/** The state's value (State.value under its JVM getter's name). */
fun <T> State<T>.getValue(): T = value
