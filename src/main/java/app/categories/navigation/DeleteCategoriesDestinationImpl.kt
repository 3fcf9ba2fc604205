package app.categories.navigation

import app.navigation4.NavigationHelper

/**
 * The delete-categories alert's navigator (route delete_categories_alert/{args}), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class DeleteCategoriesDestinationImpl : NavigationHelper()
