package app.collection.navigation

import app.navigation4.NavigationHelper

/** The try-on collection screen's navigator in the nav registry (key CollectionDestination). */
class InternalCollectionsScreen : NavigationHelper()
