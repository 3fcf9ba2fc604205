package app.gallery3

import E0.g0_2
import app.pager.Pager

internal class PageSelectionValidator(
   private val indexState: g0_2,
    private val pager: Pager,
) {
    suspend fun run() {
        val selectionIndex = indexState.value as Int
        var found = false
        for (page in pager.layoutInfo.visibleItemsInfo) {
            if (page.index != selectionIndex) continue
            found = true
            break
        }
        // A page is loaded only when no loaded item has the index and the index is within 0..count
        // exclusive.
        if (!found && selectionIndex >= 0 && selectionIndex < pager.layoutInfo.totalItemsCount) {
            val index = indexState.value as Int
            pager.scrollToItem(index, 0)
        }
    }
}
