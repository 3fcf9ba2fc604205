/*
 * Packs several small callbacks into one function object: kind picks the branch, and index and the
 * two untyped slots supply its data. The branches look up a tab, scroll a pager, build an array of
 * names from a descriptor, or pass a grid, horizontal or vertical list item to an action handler.
 */
package app.tabs

import app.blocks.GridList
import app.blocks.HorizontalList
import app.blocks.VerticalList
import app.error.LoadResult
import app.gallery.PagerState
import app.tryon.ActionHandler
import bg.l
import fashion.ui.model.OutfitLibraryTabUiModel
import dg.y_2
import dg.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.getSuccessOrNull

// Several small callbacks share this class; kind selects which one runs.
class DispatchLambda(
    val kind: Int,
    val index: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * Builds the kind-2 form, where index becomes the length of the array.
     */
    constructor(
        index: Int,
        name: String,
        descriptor: y_2
    ) : this(
        kind = 2,
        index = index,
        first = name,
        second = descriptor
    )

    override fun invoke(): Any? {
        return when (kind) {
            // Gives the tab whose id matches first, else the tab at index, or null when neither
            // lookup finds one or first is null and index is out of range.
            0 -> {
                val libraryTabs = second as LoadResult
                val selectedTabId = first as String?
                val selected: OutfitLibraryTabUiModel? = selectedTabId?.let { tabId ->
                    getSuccessOrNull(libraryTabs)?.firstOrNull { tab ->
                        tab.info.id == tabId
                    }
                }
                // Falls back to the tab at the stored position
                selected ?: getSuccessOrNull(libraryTabs)?.getOrNull(index)
            }

            1 -> {
                val pagerState = second as PagerState
                val page = index
                (first as CoroutineScope).launch {
                    pagerState.animateScrollToPage(page)
                }
                // Returns at once, while the scroll runs in the launched coroutine.
                Unit
            }

            2 -> {
                val name = first as String
                val descriptor = second as y_2
                // Each entry joins name and an element of descriptor.e with a dot, so "a" and "b"
                // give "a.b". descriptor.e needs at least index elements.
                Array(index) { elementIndex ->
                    fd.u(
                        "$name.${descriptor.e[elementIndex]}",
                        l.e,
                        emptyArray()
                    )
                }
            }
            3 -> {
                // index must fall within items, or the lookup throws.
                val item = (second as GridList).items[index]
                (first as ActionHandler).invoke(item)
                Unit
            }
            4 -> {
                val item = (second as HorizontalList).items[index]
                (first as ActionHandler).invoke(item)
                Unit
            }
            else -> {
                // Any kind outside 0 to 4 treats second as a VerticalList.
                val item = (second as VerticalList).items[index]
                (first as ActionHandler).invoke(item)
                Unit
            }
        }
    }
}
