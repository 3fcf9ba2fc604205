/*
 * Only hides the sheet; run suspends, so it needs a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.list

import B0.x1_2

class SheetWaitAction(
    private val sheetController: x1_2
) {

    suspend fun run() { sheetController.hide() }
}
