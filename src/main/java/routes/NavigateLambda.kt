package routes

import navigation.Navigator
import navigator.goBack

/**
 * The trend-info copyright page's leave action: kind 1 (the only kind made) goes back from the
 * screen through its navigator, as the details page's back does.
 */
class NavigateLambda(val navigator: Navigator, val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.goBack()
    }
}
