// Obfuscated name of Room's StringUtil facade: v = appendPlaceholders(count, builder).
package app.data

import androidx.room.util.appendPlaceholders

@Suppress("ClassName")
object e_2 {
    @JvmStatic
    fun v(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
