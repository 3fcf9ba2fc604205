package app.screens.navigation

import app.navigation4.NavigationHelper

/**
 * The outfit full view screen's navigator (route outfit_full_view_screen), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class OutfitFullViewDestinationImpl : NavigationHelper()
