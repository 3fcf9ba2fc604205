// R8-merged facade under its obfuscated name, only its r: Brush.horizontalGradient of Color boxes, handing on to the LinearGradient brush X0.C_2.
@file:Suppress("ClassName")

package Wd

import X0.C_2

class a_2 {
    companion object {
        /** Brush.horizontalGradient(colors): from the left edge to the right edge of the drawn size. */
        @JvmStatic
        fun r(colors: List<*>): C_2 = C_2(colors, null, a.a_2.j(0f, 0f), a.a_2.j(Float.POSITIVE_INFINITY, 0f), 0)
    }
}
