/*
 * Provides a function object bound to one key, which reads, wraps or writes deep-link parameters
 * according to the kind chosen at construction.
 */
package app.deeplink

// The behaviour of invoke is selected by [kind].
class DeepLinkParamMapper(val value: String, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map: Any?): Any? {
        // Kinds 0, 1 and 3 return map[value] only when it has the expected type, otherwise null.
        // Kinds 2 and 4 wrap the input under value. Kind 5 writes value into the given mutable map
        // and returns Unit, and kind 6 and every other kind do the same under "origin".
        return when (kind) {
            0 -> {
                val raw = (map as Map<*, *>)[value]
                if (raw is Int) raw else null
            }
            1 -> {
                val raw = (map as Map<*, *>)[value]
                if (raw is String) raw else null
            }
            2 -> { mapOf(Pair(value, map)) }
            3 -> {
                val raw = (map as Map<*, *>)[value]
                if (raw is Boolean) raw else null
            }
            // A non-Boolean input makes this cast throw.
            4 -> { mapOf(Pair(value, map as Boolean)) }
            5 -> { (map as MutableMap<String, Any?>)["deeplink"] = value; Unit }
            6 -> { (map as MutableMap<String, Any?>)["origin"] = value; Unit }
            else -> { (map as MutableMap<String, Any?>)["origin"] = value; Unit }
        }
    }
}
