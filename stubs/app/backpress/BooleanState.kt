// androidx.compose.runtime.State under the name canvas.events.CanvasEventHandler imports: the
// generation circle's animated alpha, whose value it reads as a Number.
package app.backpress

typealias BooleanState = androidx.compose.runtime.State<*>
