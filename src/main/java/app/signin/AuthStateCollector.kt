/*
 * Maps sign-in events onto sheetState: SheetEvent.Show calls show() and SheetEvent.Hide calls
 * hide(). Any other event is ignored, and the collector suspends until each call returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.signin

import B0.x1_2
import app.signin.model.SheetEvent
import app.signin.model.SignInEvent

class AuthStateCollector(private val sheetState: x1_2) : suspend (SignInEvent) -> Unit {
    override suspend operator fun invoke(event: SignInEvent) {
        when (event) {
            SheetEvent.Show -> sheetState.show()
            SheetEvent.Hide -> sheetState.hide()
        }
    }
}
