package app.sheets.navigation

import app.navigation4.NavigationHelper

/**
 * The style ideas subscription sheet's navigator (route style_ideas_subscription_sheet), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class StyleIdeasSubscriptionSheetDestinationImpl : NavigationHelper()
