// Obfuscated name of Room's StringUtil facade: v = appendPlaceholders(count, builder).
package app.data

@Suppress("ClassName")
object e_2 {
    @JvmStatic
    fun v(count: Int, builder: StringBuilder) = querytext.Placeholders.appendPlaceholders(count, builder)
}
