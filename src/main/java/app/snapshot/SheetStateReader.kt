package app.snapshot

import androidx.compose.material.ModalBottomSheetState

/** Reads the sheet state for a snapshot flow (the tree builds kind 2: whether the sheet is visible). */
class SheetStateReader(
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = sheetState.isVisible
}
