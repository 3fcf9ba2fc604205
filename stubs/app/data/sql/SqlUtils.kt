// Made-up name of Room's StringUtil facade (androidx.room.util.appendPlaceholders, count first).
package app.data.sql

import androidx.room.util.appendPlaceholders as roomAppendPlaceholders

object SqlUtils {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = roomAppendPlaceholders(builder, count)
}
