/*
 * Stores, reads and parses navigation arguments of one of four kinds, chosen by variant, so one
 * class serves Boolean, Int, String and the BottomNavigationItem enum. put writes a value into a
 * Bundle, get reads it back with a cast, and parseValue turns route text into a value. The
 * companion keeps shared nullable instances for the first three kinds.
 */
package nav.types

import android.os.Bundle
import androidx.navigation.NavType
import app.navigation2.BottomNavigationItem
import app.ui.compose3.BoundaryFinder

// Variant 0: Boolean, 1: Int, 2: String, otherwise BottomNavigationItem.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PrimitiveNavType<T>(isNullableAllowed: Boolean, val variant: Int) : ke.a_2<T>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): T? {
        return when (variant) {
            // A null put stores a byte 0. On reading, as? Boolean fails on a Byte and yields null,
            // so null survives the round trip; the Int branch works the same way.
            0 -> bundle.get(key) as? Boolean
            1 -> bundle.get(key) as? Int
            2 -> NavType.StringType.get(bundle, key) as String?
            else -> bundle.getSerializable(key) as Enum<*>?
        } as T?
    }

    override fun parseValue(value: String): T {
        when (variant) {
            // An empty string parses to null for the Boolean, Int and enum variants instead of
            // being handed to the platform parser.
            0 -> return (if (value == "") null else NavType.BoolType.parseValue(value)) as T
            1 -> return (if (value == "") null else NavType.IntType.parseValue(value)) as T
            // A leading marker prefix is stripped and the rest is kept. One exact marker value
            // maps to null and another to the empty string, and any other text is returned
            // unchanged.
            2 -> return (if (value.startsWith("\u0002def\u0003", false)) value.removePrefix("\u0002def\u0003") else if (value == "\u0002null\u0003") null else if (value == "\u0002\u0003") "" else value) as T
            else -> {
                if (value == "") return null as T
                val enumValues = BottomNavigationItem::class.java.enumConstants
                // Matching ignores case, so a value that differs from a constant's name only in
                // letter case still matches; if nothing matches, it throws
                // IllegalArgumentException.
                return enumValues.find { it.name.equals(value, ignoreCase = true) } as T? ?: throw IllegalArgumentException("Enum value $value not found for type ${BottomNavigationItem::class.java.name}.")
            }
        }
    }

    override fun put(bundle: Bundle, key: String, value: T) {
        when (variant) {
            0 -> {
                val b = value as Boolean?
                if (b == null) bundle.putByte(key, 0)
                else bundle.putBoolean(key, b)
            }
            1 -> {
                val i = value as Int?
                if (i == null) bundle.putByte(key, 0)
                else bundle.putInt(key, i)
            }
            2 -> NavType.StringType.put(bundle, key, value as String?)
            else -> bundle.putSerializable(key, value as Enum<*>?)
        }
    }

    companion object {
        val BoolType = PrimitiveNavType<Boolean?>(true, 0)

        val IntType = PrimitiveNavType<Int?>(true, 1)

        val StringType = PrimitiveNavType<String?>(true, 2)

        @JvmStatic
        fun encodePathArgument(argName: String, value: String?): String {
            // A null value and an empty value each get their own fixed marker instead of passing
            // through BoundaryFinder.encode.
            return if ("{$argName}" == value) {
                "" + BoundaryFinder.encode(value)
            } else if (value == null) {
                "%02null%03"
            } else if (value.isEmpty()) {
                "%02%03"
            } else {
                BoundaryFinder.encode(value)
            }
        }
    }
}
