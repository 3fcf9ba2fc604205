package navigator

import app.navigation4.NavigationHelper

/**
 * Going back from a screen whose navigator is named by this base type (the trend-info screen's):
 * its navigators are the base navigator's subclasses, so it is the back stack's pop, as
 * AppNavigator.goBack is.
 */
fun Navigator.goBack() {
    (this as NavigationHelper).popBackStack()
}
