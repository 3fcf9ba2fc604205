/*
 * Copies the index state into selectedIndex, resetting a non-zero selection id to 0 when that
 * index changed, without loading pages.
 */
package app.gallery3

import E0.Z0_2

internal class SelectedIndexSync(
    private val viewModel: PagesViewModel,
    private val valueToUpdate: Z0_2<*>,
) {
    fun run() {
        val index = valueToUpdate.value as Int?
        val selectedId = viewModel.selectedIdState
        if (selectedId.intValue != 0 && viewModel.selectedIndex != index) {
            selectedId.intValue = 0
        }

        viewModel.selectedIndex = index
    }
}
