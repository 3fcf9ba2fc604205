/*
 * Packs one of two deferred actions into a single no-argument function, and the integer kind picks
 * which one runs when it is called. The callback and source are stored untyped and cast inside
 * invoke, so a wrong pairing for a kind fails with a ClassCastException only when the function
 * runs.
 */
package app.categories3

import analytics.events.AppEvent
import app.items.SelectedItems as ItemList
import app.navigation4.NavigationHelper
import app.tabs.ViewModelAction

/**
 * Kind 0 hands a copy of the selected images to [callback];
 * any other kind runs [callback] and opens the calendar onboarding screen.
 */
class ActionInvoker(
    val callback: Function<*>,
    val source: Any,
    val kind: Int,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val selectedImages = (source as Function0<ItemList>)()
                // The ArrayList constructor copies the elements, so later changes to the selection
                // don't reach the list the callback receives.
                val actionRunnable = ArrayList(selectedImages.selected)
                (callback as Function1<ArrayList<String>, Unit>)(actionRunnable)
            }

            else -> {
                (callback as ViewModelAction)()
                val navigationHelper = source as NavigationHelper
                navigationHelper.eventTracker().track(AppEvent.START_OUTFIT_LIBRARY_ONBOARDING)
                val destinationSaver = navigationHelper.navigationState.destinationSaver
                destinationSaver.save("CalendarOnboardingScreenDestination")
            }
        }
    }
}
