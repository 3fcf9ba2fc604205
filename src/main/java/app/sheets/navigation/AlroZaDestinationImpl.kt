package app.sheets.navigation

import app.navigation4.NavigationHelper

/**
 * The share action sheet's navigator (route share_action_sheet/{args}), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class AlroZaDestinationImpl : NavigationHelper()
