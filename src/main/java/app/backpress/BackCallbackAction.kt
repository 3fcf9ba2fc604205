/*
 * Runs one dispatcher call as a no-argument function. Action 1 cancels back progress, and 0 or any
 * other value starts system back tracking.
 */
package app.backpress

class BackCallbackAction(
    val dispatcher: OnBackPressedDispatcher,
    val action: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (action) {
            0 -> dispatcher.startSystemBackTracking()
            1 -> dispatcher.cancelBackProgress()
            else -> dispatcher.startSystemBackTracking()
        }
    }
}
