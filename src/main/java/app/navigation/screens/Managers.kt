package app.navigation.screens

import app.navigation4.NavigationHelper

/** The try-on collections screen's navigator in the nav registry (key CollectionsDestination). */
class Managers : NavigationHelper()
