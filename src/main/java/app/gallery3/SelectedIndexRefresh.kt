/*
 * Reloads the gallery view model, stores the index state as the pages preselection, then starts a
 * page load that is not forced.
 */
package app.gallery3

import E0.Z0_2
import app.gallery2.GalleryViewModel

internal class SelectedIndexRefresh(
    private val navigator: GalleryViewModel,
    private val viewModel: PagesViewModel,
    private val indexState: Z0_2<*>,
) {
    fun run() {
        navigator.reload()
        val index = indexState.value as Int?
        val selectedId = viewModel.selectedIdState
        // A changed preselection resets a non-zero selection id so that updateSelectedIndex picks
        // again.
        if (selectedId.intValue != 0 && viewModel.selectedIndex != index) {
            selectedId.intValue = 0
        }

        viewModel.selectedIndex = index
        viewModel.loadPages(false)
    }
}
