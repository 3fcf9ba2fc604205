package app.signin

import androidx.compose.runtime.DisposableEffectResult

/**
 * What DisposableEffectHandler's effect leaves behind: when the sheet leaves the composition, the
 * Facebook login callback that the effect registered on [callbackManager] is unregistered. Both
 * kinds do the same.
 */
class CallbackDisposer(
    private val signInClient: gd.A_2,
    private val callbackManager: Jc.n_2,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        signInClient.unregisterCallback(callbackManager)
    }
}
