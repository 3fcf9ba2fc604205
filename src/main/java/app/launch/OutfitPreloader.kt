/*
 * Wraps a StartupViewModel so one suspend call runs checkAppVersion.
 */
package app.launch

internal class OutfitPreloader(
    private val repository: StartupViewModel
) {
    suspend fun run() {
        repository.checkAppVersion()
    }
}
