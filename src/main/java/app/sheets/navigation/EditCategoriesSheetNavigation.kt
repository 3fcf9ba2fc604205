package app.sheets.navigation

import alroza.CategoryDestination
import app.navigation4.NavigationHelper

/** The edit-categories sheet's move (AddCategoriesNavigator.openAddCategorySheet): the add-category sheet, in the root graph. */
fun EditCategoriesSheetDestinationImpl.openAddCategorySheet() {
    NavigationHelper.openDestination(this, getNavController(), CategoryDestination.addSheet, null, 14)
}
