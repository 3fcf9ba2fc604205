// Made-up name of androidx.compose.foundation.lazy.LazyItemScope.
package app.lists

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
