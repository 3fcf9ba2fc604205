// FontWeight constants under their obfuscated name (read from the app's font set: each weight is paired with the font file of that weight), handing on to androidx.compose.ui.text.font.FontWeight.
package D1

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    @JvmField val e: FontWeight = FontWeight.Normal
    @JvmField val f: FontWeight = FontWeight.Medium
    @JvmField val i: FontWeight = FontWeight.SemiBold
    @JvmField val v: FontWeight = FontWeight.Bold
    @JvmField val w: FontWeight = FontWeight.ExtraBold
    @JvmField val W: FontWeight = FontWeight.W900
}
