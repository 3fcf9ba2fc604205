/*
 * Starts the owner's remote configuration by awaiting its initRemoteConfig2 call.
 */
package app.main.ui

internal class ViewModelStarter(
    private val owner: StartupViewModel
) {
    internal suspend fun start() {
        owner.remoteConfig.initRemoteConfig2()
    }
}
