package app.navigation

import app.navigation4.NavigationHelper

/**
 * The navigator the sheet and dialog screens are handed: they only go back through it. Its
 * implementations are the base navigator's subclasses (the callers cast it to NavigationHelper),
 * so going back is the base navigator's pop of the back stack.
 */
interface AppNavigator {
    fun goBack() {
        (this as NavigationHelper).popBackStack()
    }
}
