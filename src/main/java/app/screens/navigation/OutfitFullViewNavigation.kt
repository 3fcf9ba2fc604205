package app.screens.navigation

import alroza.CategoryDestination
import app.navigation4.NavigationHelper

/** The full view's move to the add-category sheet (the full view's navigator's openAddCategorySheet), in the root graph. */
fun OutfitFullViewDestinationImpl.openAddCategorySheet() {
    NavigationHelper.openDestination(this, getNavController(), CategoryDestination.addSheet, null, 14)
}
