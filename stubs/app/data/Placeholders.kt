// Made-up names of Room's androidx.room.util.appendPlaceholders (count first, as the generated code here calls it).
package app.data

import androidx.room.util.appendPlaceholders as roomAppendPlaceholders

fun appendPlaceholders(count: Int, builder: StringBuilder) = roomAppendPlaceholders(builder, count)

object PlaceholderUtils {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = roomAppendPlaceholders(builder, count)
}
