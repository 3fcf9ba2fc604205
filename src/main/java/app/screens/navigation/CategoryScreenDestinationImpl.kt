package app.screens.navigation

import alroza.CategoryDestination
import android.net.Uri
import app.navigation.CategoriesNavigator
import app.navigation4.NavigationHelper
import app.typekey.one.DeleteCategoriesAlertNavTypeHolder
import categories.DeleteCategoriesAlertArgs
import fashion.ui.model.CategoryUiModel

/**
 * The edit-categories screen's navigator (route edit_categories_screen), which its destination
 * requires; the screen (app.categories3.CategoriesScreen) moves through its CategoriesNavigator calls.
 */
class CategoryScreenDestinationImpl : NavigationHelper(), CategoriesNavigator {

    /** The add-category sheet, in the root graph. */
    override fun openAddCategoriesSheet() {
        NavigationHelper.openDestination(this, getNavController(), CategoryDestination.addSheet, null, 14)
    }

    /** The delete alert for [category], carried as the route's args (DeleteCategoriesDestination: delete_categories_alert/{args}). */
    override fun openDeleteCategoriesAlert(category: CategoryUiModel) {
        val args = DeleteCategoriesAlertNavTypeHolder.navType.stringSerializer.serializeParcelable(DeleteCategoriesAlertArgs(category))
        NavigationHelper.navigate(this, getNavController(), android.support.v4.media.session.a_2.e("delete_categories_alert/" + Uri.encode(args)), null, 14)
    }

    override fun goBack() {
        popBackStack()
    }
}
