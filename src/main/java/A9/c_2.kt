package A9

import androidx.paging.compose.LazyPagingItems

/**
 * Page counts of the outfit full view's pagers (an R8 lambda group): kinds 2 (the looks) and 3 (their thumbnails)
 * both count the looks paged in so far.
 */
class c_2(private val looks: LazyPagingItems<*>, private val kind: Int) : Function0<Int> {
    override fun invoke(): Int = looks.itemCount
}
