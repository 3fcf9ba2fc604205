// Alignment.Companion under its obfuscated name, handing on to androidx.compose.ui.Alignment.
package Q0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val v: Alignment = Alignment.BottomCenter
    @JvmField val W: Alignment.Vertical = Alignment.Top
    @JvmField val X: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Z: Alignment.Horizontal = Alignment.Start
    @JvmField val a0: Alignment.Horizontal = Alignment.CenterHorizontally
}
