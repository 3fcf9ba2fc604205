package app.screens.navigation

import alroza.ActionSheetDestination
import alroza.CategoryDestination
import app.navigation4.NavigationHelper

/** The full view's move to the add-category sheet (the full view's navigator's openAddCategorySheet), in the root graph. */
fun OutfitFullViewDestinationImpl.openAddCategorySheet() {
    NavigationHelper.openDestination(this, getNavController(), CategoryDestination.addSheet, null, 14)
}

/**
 * The full view's move to the style-ideas subscription sheet (DispatchAction kind 23 on the full
 * view's navigator), in the root graph.
 */
fun OutfitFullViewDestinationImpl.openStyleIdeasSubscriptionSheet() {
    NavigationHelper.openDestination(this, getNavController(), ActionSheetDestination.styleIdeasSubscriptionSheet, null, 14)
}
