// Made-up name of androidx.compose.foundation.layout.ColumnScope, the scope of a bottom sheet destination's content.
package app.ui.sheet

typealias BottomSheetScope = androidx.compose.foundation.layout.ColumnScope
