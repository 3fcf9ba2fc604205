package navigation

/** The outfit library's navigator: the categories row's add button opens the add-categories sheet. */
interface OutfitNavigator {
    fun openAddCategoriesSheet()
}
