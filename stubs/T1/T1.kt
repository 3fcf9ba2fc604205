// androidx.core font loading under its obfuscated names: the FontCallback type and the resource font load, handing on to ResourcesCompat.
package T1

import android.content.Context
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

typealias b_2 = ResourcesCompat.FontCallback

object m_2 {
    /** Loads the font resource into value and hands the typeface (or the failure) to callback; cachedOnly false reads it anew. */
    @JvmStatic
    fun a(context: Context, resId: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback, cachedOnly: Boolean) {
        ResourcesCompat.getFont(context, resId, value, style, callback)
    }
}
