/*
 * Hides the sheet for DefaultPlacement content and shows it for any other content; run suspends,
 * so call it from a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.list

import B0.x1_2
import app.generate.DefaultPlacement
import app.generate.PromptContent

class SheetStateAction(
    private val sheetHolder: PromptContent,
    private val sheetController: x1_2
) {

    suspend fun run() {
        if (sheetHolder is DefaultPlacement) { sheetController.hide() } else { sheetController.show() }
    }
}
