package fashion.ui.model

/**
 * Written from its callers: what a photo sheet posts back through its result navigator
 * (app.flow.PickerCallback kinds 3 and 4): select a photo, or import photos.
 */
enum class PhotoAction {
    SELECT_ACTION,
    IMPORT_PHOTOS_ACTION,
}
