package app.ui.screens

import app.navigation.NavigationLambda as KeyLambda
import p0.p

// Fills a LazyVerticalGrid (kind 0) or a LazyRow (other kinds) with placeholder items.
class LazyListContentLambda(val modifier: Q0.o_2?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val gridScope = receiver as q0.h_2
                // Key and content type come from separate NavigationSetup kinds. Item kind 0
                // goes with the grid scope.
                val itemKey = NavigationSetup(1)
                val itemContentType = NavigationSetup(2)
                val itemContent = LazyItemLambda(modifier, 0)
                gridScope.items(12, itemKey as (Int) -> Any, null, itemContentType as (Int) -> Any?, M0.b_2(itemContent, true, 2086303580) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
            }
            else -> {
                val rowScope = receiver as p0.h_2
                val itemKey = KeyLambda(26)
                val itemContentType = KeyLambda(27)
                // Item kind 1 goes with the row scope. Every row item gets the same modifier.
                val itemContent = LazyItemLambda(modifier, 1)
                rowScope.p(6, itemKey, itemContentType, M0.b_2(itemContent, true, -1082867684))
            }
        }
        return Unit
    }
}
