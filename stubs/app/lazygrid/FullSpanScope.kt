// Made-up name of androidx.compose.foundation.lazy.grid.LazyGridItemScope (the scope of a full-span grid item).
package app.lazygrid

typealias FullSpanScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
