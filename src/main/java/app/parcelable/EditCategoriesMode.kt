package app.parcelable

/**
 * What the category picker sheet is opened for: choosing the categories of a new photo, or editing
 * those of a saved one (the sheet's title and subtitle follow it).
 */
enum class EditCategoriesMode {
    NEW_PHOTO,
    EDIT_PHOTO,
}
