package app.screens.navigation

import app.navigation4.NavigationHelper

/**
 * The edit-categories screen's navigator (route edit_categories_screen), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class CategoryScreenDestinationImpl : NavigationHelper()
