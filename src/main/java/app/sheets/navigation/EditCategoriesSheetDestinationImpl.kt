package app.sheets.navigation

import app.navigation4.NavigationHelper

/**
 * The edit-categories sheet's navigator (route edit_categories_sheet/{args}), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class EditCategoriesSheetDestinationImpl : NavigationHelper()
