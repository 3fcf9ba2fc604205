package app.sheets.navigation

import app.navigation4.NavigationHelper

/**
 * The add-categories sheet's navigator (route add_categories_sheet), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class CategoryActionSheetDestinationImpl : NavigationHelper()
