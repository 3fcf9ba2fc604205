/*
 * Holds a slice of items together with its from and to bounds.
 */
package app.flow7

data class NewPage(val from: Int, val to: Int, val page: List<Any?>) {

    /**
     * Folds in page, then from, then to, using 31. For example, a page hash of 1 with from 2 and
     * to 3 gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (page.hashCode() * 31 + from.hashCode()) * 31 + to.hashCode()

    override fun toString(): String = "NewPage(page=$page, from=$from, to=$to)"
}
