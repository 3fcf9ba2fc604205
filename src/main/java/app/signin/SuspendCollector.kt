/*
 * Hides sheetState unconditionally, suspending until hide() returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.signin

import B0.x1_2

class SuspendCollector(private val sheetState: x1_2) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
