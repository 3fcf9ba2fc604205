package alertmodels

/** What the delete-categories alert's destination requires from its dependencies: its navigator. */
typealias DeleteCategoriesViewModel = app.categories.navigation.DeleteCategoriesDestinationImpl
