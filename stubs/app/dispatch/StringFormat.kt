// R8's outlined string-building helpers under an invented name: each builds with java.lang.StringBuilder.
package app.dispatch

object StringFormat {
    /** The parts joined in order; a null part reads "null". */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinTo(StringBuilder(), "").toString()

    /** A builder that starts with [start]. */
    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun builderOf(start: String): StringBuilder = StringBuilder(start)
}
