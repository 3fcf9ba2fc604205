/*
 * Wraps a platform key event so that equality, hashing and the string form all defer to the
 * wrapped event. Two wrappers of one event therefore compare equal.
 */
package app.ui4

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean {
        return when {
            other !is KeyEventWrapper -> false
            else -> nativeKeyEvent == other.nativeKeyEvent
        }
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
