// Made-up name of androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package app.ui.lazy

typealias LazyGridScope2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
