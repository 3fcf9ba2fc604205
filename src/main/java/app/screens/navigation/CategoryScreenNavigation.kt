package app.screens.navigation

import alroza.CategoryDestination
import android.net.Uri
import app.navigation4.NavigationHelper
import app.typekey.one.DeleteCategoriesAlertNavTypeHolder
import categories.DeleteCategoriesAlertArgs
import fashion.ui.model.CategoryUiModel

/** The categories screen's moves (CategoriesNavigator's calls): the add-category sheet, in the root graph. */
fun CategoryScreenDestinationImpl.openAddCategoriesSheet() {
    NavigationHelper.openDestination(this, getNavController(), CategoryDestination.addSheet, null, 14)
}

/** The delete alert for [category], carried as the route's args (DeleteCategoriesDestination: delete_categories_alert/{args}). */
fun CategoryScreenDestinationImpl.openDeleteCategoriesAlert(category: CategoryUiModel) {
    val args = DeleteCategoriesAlertNavTypeHolder.navType.stringSerializer.serializeParcelable(DeleteCategoriesAlertArgs(category))
    NavigationHelper.navigate(this, getNavController(), android.support.v4.media.session.a_2.e("delete_categories_alert/" + Uri.encode(args)), null, 14)
}
