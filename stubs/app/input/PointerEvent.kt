// Made-up name of androidx.compose.ui.input.pointer.PointerEvent.
package app.input

typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
