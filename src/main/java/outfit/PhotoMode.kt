package outfit

/** The category picker's mode under the name its sheet imports. */
typealias PhotoMode = app.parcelable.EditCategoriesMode
