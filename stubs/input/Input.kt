// Made-up names of androidx.compose.ui.input.pointer: the pointer input scopes, the change and the event pass.
package input

typealias InputChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias InputEventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias InputHandlerScope = androidx.compose.ui.input.pointer.PointerInputScope
typealias InputPass = androidx.compose.ui.input.pointer.PointerEventPass
