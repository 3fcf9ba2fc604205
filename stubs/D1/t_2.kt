// FontStyle box under its obfuscated name (a = the int value: 0 Normal, 1 Italic), handing on to androidx.compose.ui.text.font.FontStyle.
package D1

import androidx.compose.ui.text.font.FontStyle

class t_2(@JvmField val a: Int) {
    /** The real FontStyle that this box holds. */
    fun style(): FontStyle = FontStyle(a)
}
