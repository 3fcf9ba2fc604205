/*
 * Passes the delay to H_2.l first, then runs the action.
 */
package app.animation4

import Ff.H_2

suspend fun delayedAction(delayMillis: Long, action: () -> Unit) {
    H_2.l(delayMillis)
    action()
}
