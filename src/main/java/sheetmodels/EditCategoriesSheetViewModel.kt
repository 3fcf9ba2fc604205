package sheetmodels

/** What the edit-categories sheet's destination requires from its dependencies: its navigator. */
typealias EditCategoriesSheetViewModel = app.sheets.navigation.EditCategoriesSheetDestinationImpl
