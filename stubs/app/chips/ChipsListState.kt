// Made-up name of androidx.compose.foundation.lazy.LazyListState (the state of the chip row, made by rememberLazyListState).
package app.chips

typealias ChipsListState = androidx.compose.foundation.lazy.LazyListState
