// Room's StringUtil under the invented name Placeholders: the "?,?,?" list of a query's IN clause.
package querytext

object Placeholders {
    /** Appends count placeholders separated by commas. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
