// R8-merged class under its obfuscated name (library and app members). Only the members that are called are here:
// l, the app's email field with its status (UiUtils.EmailLinkStatus).
package ng

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui4.UiUtils

object f_2 {
    /** The app's UiUtils.EmailLinkStatus(email, authenticationByLinkState). */
    @JvmStatic
    fun l(email: MutableState<Any?>, authenticationByLinkState: C7.f_2, composer: Composer, changed: Int) {
        UiUtils.EmailLinkStatus(email, authenticationByLinkState, composer, changed)
    }
}
