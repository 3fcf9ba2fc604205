// R8-merged facade under its obfuscated name: its library members (rememberSaveable, androidx.core Preconditions, font variation settings of a typeface).
package Qc

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.core.util.Preconditions

object m_2 {
    /** Preconditions.checkArgument(condition) */
    @JvmStatic
    fun A(condition: Boolean) {
        Preconditions.checkArgument(condition)
    }

    /** Preconditions.checkArgument(condition, message) */
    @JvmStatic
    fun B(condition: Boolean, message: Any) {
        Preconditions.checkArgument(condition, message)
    }

    /** Preconditions.checkState(condition, message) */
    @JvmStatic
    fun E(condition: Boolean, message: String?) {
        Preconditions.checkState(condition, message)
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init makes, kept across recreation through saver; defaults bit 1
     * marks the saver as not given (the library's autoSaver).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun T(inputs: Array<*>, saver: Saver<*, *>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any {
        val saved: @Composable () -> Any = if (defaults and 2 == 0 && saver != null) {
            { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }
        } else {
            { rememberSaveable(*inputs, init = init as () -> Any) }
        }
        return (saved as (Composer, Int) -> Any)(composer, 1)
    }

    /** The typeface with the font variation settings applied (API 26 and later; earlier the typeface as it is). */
    @JvmStatic
    fun V(typeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
        if (typeface == null || settings.settings.isEmpty() || Build.VERSION.SDK_INT < 26) return typeface
        val density = Density(context)
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.settings.joinToString(", ") { "'${it.axisName}' ${it.toVariationValue(density)}" }
        return paint.typeface
    }
}
