// FontWeight constants under their obfuscated name (a reading from the app's font set and styles), handing on to androidx.compose.ui.text.font.FontWeight.
package D1

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    @JvmField val e: FontWeight = FontWeight.Light
    @JvmField val f: FontWeight = FontWeight.Normal
    @JvmField val i: FontWeight = FontWeight.Medium
    @JvmField val v: FontWeight = FontWeight.Bold
    @JvmField val w: FontWeight = FontWeight.Black
    @JvmField val W: FontWeight = FontWeight.W900
}
