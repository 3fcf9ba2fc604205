package G9

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.signin.ContextAction
import app.signin.LauncherAction
import app.signin.SignInViewModel
import app.ui4.UiUtils

/**
 * Composable slot bodies of the app's screens (an R8 group: [kind] picks the body, [a] to [e] are what it captured).
 * Kind 2: the sign-in sheet's content in UiUtils.PhotoSourceBottomSheetLayout, UiUtils.PhotoSourceOptions with its
 * four buttons: the sign-in view model ([a], its provider) signs in with Google over the One Tap launcher [b]
 * (LauncherAction 0), with Apple from the context [c] (ContextAction 0) and with Facebook over the login launcher [d]
 * (LauncherAction 1), in the order of the sign-in sheet; the last button is the layout's dismiss [e].
 */
class c_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val viewModel = a as Function0<*>
                val provider = { viewModel.invoke() as SignInViewModel }
                UiUtils.PhotoSourceOptions(
                    Modifier,
                    LauncherAction(0, provider, b as f.h_2),
                    ContextAction(0, provider, c as Context),
                    LauncherAction(1, provider, d as f.h_2),
                    e as Function0<*>,
                    composer, 0, 1,
                )
            }
            else -> throw IllegalStateException("no slot body of kind $kind")
        }
    }
}
