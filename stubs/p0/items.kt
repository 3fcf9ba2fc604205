// LazyListScope.items(count, key, contentType, itemContent) and item(key, contentType, content) under their R8 names p and n, handing on to the real library.
package p0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * [value] as the function type [T], unchecked: a ComposableLambda is a Function2, Function3 and so on at once,
 * and Kotlin's checked cast to a function type takes the first arity it finds (2), so it refuses one of more arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedFunction(value: Any): T = value as T

@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        uncheckedFunction<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )

/** LazyListScope.item(key, contentType, content) under its R8 name n. */
fun LazyListScope.n(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) =
    item(key, contentType, uncheckedFunction<@Composable LazyItemScope.() -> Unit>(content))
