// Made-up name of androidx.compose.foundation.lazy.LazyListState.
package app.lists

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
