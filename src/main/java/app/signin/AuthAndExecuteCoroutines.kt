package app.signin

import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in gate as the block that is launched in the view model's scope: authAndExecute in the
 * launched coroutine's own scope, which it cancels when done.
 */
fun AuthAndExecuteCoroutine(
    authViewModel: SignInViewModel,
    action: ((Boolean) -> Unit)?,
    callCoroutine: Boolean,
): suspend CoroutineScope.() -> Unit = { authAndExecute(this, authViewModel, action, callCoroutine) }
