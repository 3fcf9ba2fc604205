// Made-up names of androidx.compose.foundation.lazy.grid LazyGridScope and LazyGridState.
package lazygrid

typealias GridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
