/*
 * Returns the list size for kind 0; other kinds return types[0].e(), which throws on an empty
 * list.
 */
package app.screen

import app.helpers.n_2

class TrendTypesSize(
    @JvmField val types: List<n_2>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> types.size
        1 -> types[0].e()
        else -> types[0].e()
    }
}
