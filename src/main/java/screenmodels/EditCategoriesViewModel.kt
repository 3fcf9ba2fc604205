package screenmodels

/** What the edit-categories screen's destination requires from its dependencies: its navigator. */
typealias EditCategoriesViewModel = app.screens.navigation.CategoryScreenDestinationImpl
