/*
 * Packs several screen callbacks into one function object. The constructor's id picks a branch of
 * invoke, and first and second hold that branch's captured values. Those values are cast back to
 * the expected types on every call. A mismatch between id and the stored values fails with
 * ClassCastException only when invoked.
 */
package app.screen2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import app.actions.ItemAccessor
import app.actions2.SelectImageFunction
import app.error.SuccessUiState
import app.items.SelectionState
import app.outfits.LooksViewModel
import app.paywall.TimeSpentTracker
import observers.LooksLifecycleObserver
import ui.content.GenerationGridItem
import ui.content.ItemRowContent
import ui.content.ObserverDisposable

/**
 * Screen callbacks kept in one class; [id] selects which one runs.
 */
class ScreenLambda(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (id) {
            0 -> {
                // DisposableEffect: observe the owner's lifecycle until disposed
                val observer = LooksLifecycleObserver(second as LooksViewModel, 2)
                val owner = first as LifecycleOwner
                // The observer is registered before the ObserverDisposable is built from the same
                // owner and observer.
                owner.lifecycle.addObserver(observer)
                ObserverDisposable(9, owner, observer)
            }

            1 -> {
                // Event parameters: tracked times plus the navigation target
                val params = arg as MutableMap<String, String>
                val tracker = first as TimeSpentTracker
                // Called before durations is read; toLong truncates fractional values, so 12.7
                // becomes "12".
                tracker.flush()
                params.putAll(tracker.durations.mapValues { it.value.toLong().toString() })
                // Set after putAll, so it replaces any tracker entry with the key move_to.
                params["move_to"] = second as String
                Unit
            }

            2 -> {
                val scope = arg as LazyListScope
                val items = (first as SuccessUiState<*>).data as List<Any?>
                val onItemClick = second as (Any?) -> Unit
                // Key is null and ItemAccessor serves as the content type.
                scope.items(items.size, null, ItemAccessor(items, 5)) { index ->
                    ItemRowContent(items[index], onItemClick)
                }
                Unit
            }

            3 -> {
                val scope = arg as LazyGridScope
                val selectedImages = second as SnapshotStateList<Any?>
                val onImageSelected = SelectImageFunction(selectedImages, 1)
                val generations = first as SnapshotStateList<Any?>
                // Null key and span; ItemAccessor is the content type.
                scope.items(generations.size, null, null, ItemAccessor(generations, 6)) { index ->
                    GenerationGridItem(generations[index], selectedImages, onImageSelected)
                }
                Unit
            }

            4 -> {
                val list = arg as List<*>
                (first as (List<*>) -> Unit).invoke(list)
                (second as MutableState<SelectionState>).value = SelectionState.DISABLED
                Unit
            }

            else -> {
                // Handles every id other than 0 to 4.
                val params = arg as MutableMap<String, String>
                params["origin"] = first as String
                params["product_id"] = second as String
                Unit
            }
        }
}
