package app.panel

import app.navdeps.NavigatorDeps
import app.navigation4.NavigationHelper

/** The main screen's panel navigator: a base navigator on the main screen's deps. */
class PanelNavigator(deps: NavigatorDeps) : NavigationHelper(deps)
