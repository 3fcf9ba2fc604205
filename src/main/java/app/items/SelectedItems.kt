package app.items

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A grid's selected item ids, live (what SelectionActions reads under the name ItemList, which
 * in this package is otherwise ImmutableList's): [selected] is the holder's own list (its readers copy it when
 * they hand it on), and [selectedCount] follows it.
 */
class SelectedItems(val selected: MutableList<String>) : MutableList<String> by selected {
    val selectedCount: State<Int> = derivedStateOf { selected.size }
}
