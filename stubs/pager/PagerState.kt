// Made-up names of androidx.compose.foundation.pager.PagerState (its default implementation is internal to the library, so it stands under the public type).
package pager

typealias PagerState = androidx.compose.foundation.pager.PagerState
typealias DefaultPagerState = androidx.compose.foundation.pager.PagerState
