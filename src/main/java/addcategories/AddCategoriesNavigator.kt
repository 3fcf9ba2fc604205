package addcategories

/**
 * The categories sheet's navigator (AddCategoriesRoute, CategoryPickerSheet): the edit-categories
 * sheet's destination navigator, whose openAddCategorySheet opens the add-category sheet.
 */
typealias AddCategoriesNavigator = app.sheets.navigation.EditCategoriesSheetDestinationImpl
