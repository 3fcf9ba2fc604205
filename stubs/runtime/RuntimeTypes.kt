// Compose runtime state types under the invented names the decompiled sources use (androidx.compose.runtime 1.12.1).
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias BooleanState = androidx.compose.runtime.MutableState<Boolean>
typealias MutableIntValue = androidx.compose.runtime.MutableIntState

/** The state factory: `create { .. }` is derivedStateOf. */
object StateFactory {
    fun <T> create(calculation: () -> T): androidx.compose.runtime.State<T> =
        androidx.compose.runtime.derivedStateOf(calculation)
}
/** The state that ActivityResultObserver reads as a MutableState (OutfitScreenCallbacks). */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
/** The derived shader state of StyledTextPaint: what StateFactory.create returns. */
typealias SheetState<T> = androidx.compose.runtime.State<T>
