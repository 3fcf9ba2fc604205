// Made-up name of androidx.compose.foundation.layout.ColumnScope, the scope of a sheet's or dialog's column content.
package app.scope

typealias AlertDialogScope = androidx.compose.foundation.layout.ColumnScope
