// Made-up names of Room's androidx.room.util.appendPlaceholders (count first, as the generated code here calls it): querytext.Placeholders.
package app.data

fun appendPlaceholders(count: Int, builder: StringBuilder) = querytext.Placeholders.appendPlaceholders(count, builder)

typealias PlaceholderUtils = querytext.Placeholders
