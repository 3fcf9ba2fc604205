// Stand-ins for the R8-renamed androidx.compose.foundation.lazy.grid types, and LazyGridScope's item and items under their R8 names o and q.
package q0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias j_2 = LazyGridItemScope

typealias h_2 = androidx.compose.foundation.lazy.grid.LazyGridScope

/** GridItemSpan from its packed value (the line span). */
fun b_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue.toInt())

typealias u_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
typealias y_2 = androidx.compose.foundation.lazy.grid.LazyGridState

/** A measured lazy-grid item, seen through the public LazyGridItemInfo that the library's measured item implements. */
typealias q_2 = androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** The item's size packed as IntSize packs it: width in the high 32 bits, height in the low ones. */
val androidx.compose.foundation.lazy.grid.LazyGridItemInfo.u: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/**
 * [value] as the function type [T], unchecked: a ComposableLambda is a Function2, Function3 and so on at once,
 * and Kotlin's checked cast to a function type takes the first arity it finds (2), so it refuses one of more arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedFunction(value: Any?): T = value as T

/** LazyGridScope.item(key, span, contentType, content) under its R8 name o. */
fun LazyGridScope.o(key: Any?, span: Function1<*, *>?, contentType: Any?, content: Function3<*, *, *, *>) =
    item(
        key,
        uncheckedFunction<(LazyGridItemSpanScope.() -> GridItemSpan)?>(span),
        contentType,
        uncheckedFunction<@Composable LazyGridItemScope.() -> Unit>(content),
    )

/** LazyGridScope.items(count, key, span, contentType, itemContent) under its R8 name q. */
fun LazyGridScope.q(
    count: Int, key: ((Int) -> Any)?, span: Function2<*, *, *>?, contentType: (Int) -> Any?, itemContent: Function4<*, *, *, *, *>,
) = items(
    count,
    key,
    uncheckedFunction<(LazyGridItemSpanScope.(Int) -> GridItemSpan)?>(span),
    contentType,
    uncheckedFunction<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent),
)
