package outfit

/** The categories sheet's arguments (AddCategoriesRoute): its mode and the look's categories. */
typealias AddCategoriesArgs = app.parcelable.EditCategoriesSheetArgs
