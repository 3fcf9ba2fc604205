// Made-up name of androidx.compose.foundation.pager.PagerState.
package app.gallery

typealias PagerState = androidx.compose.foundation.pager.PagerState
