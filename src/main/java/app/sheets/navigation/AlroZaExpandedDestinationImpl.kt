package app.sheets.navigation

import app.navigation4.NavigationHelper

/**
 * The expanded share action sheet's navigator (route share_action_sheet_expanded_screen/{args}), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class AlroZaExpandedDestinationImpl : NavigationHelper()
