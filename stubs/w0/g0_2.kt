// The editing keys of a text field's key mapping under their obfuscated name, in the packed form of androidx.compose.ui.input.key.Key.
package w0

import androidx.compose.ui.input.key.Key

object g0_2 {
    @JvmField val c: Long = Key.H.keyCode
    @JvmField val h: Long = Key.Backslash.keyCode
    @JvmField val i: Long = Key.DirectionLeft.keyCode
    @JvmField val j: Long = Key.DirectionRight.keyCode
    @JvmField val k: Long = Key.DirectionUp.keyCode
    @JvmField val l: Long = Key.DirectionDown.keyCode
    @JvmField val o: Long = Key.MoveHome.keyCode
    @JvmField val p: Long = Key.MoveEnd.keyCode
    @JvmField val s: Long = Key.Backspace.keyCode
    @JvmField val t: Long = Key.Delete.keyCode
}
