/*
 * Wraps a StartupViewModel so one suspend call runs resetFakeSubscription.
 */
package app.launch

internal class OutfitRefresher(
    private val repository: StartupViewModel
) {
    suspend fun run() {
        repository.resetFakeSubscription()
    }
}
