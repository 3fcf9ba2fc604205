/*
 * Maps sign-in events like AuthStateCollector, except that SheetEvent.Hide closes dialogHost with
 * true instead of hiding sheetState. Show still calls sheetState.show(), and other events are
 * ignored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.signin

import B0.x1_2
import app.dialog.DialogHost
import app.dialog.close
import app.signin.model.SheetEvent
import app.signin.model.SignInEvent

class AuthStateHandler(private val sheetState: x1_2, private val dialogHost: DialogHost) : suspend (SignInEvent) -> Unit {
    override suspend operator fun invoke(event: SignInEvent) {
        when (event) {
            SheetEvent.Show -> sheetState.show()
            SheetEvent.Hide -> dialogHost.close(true)
        }
    }
}
