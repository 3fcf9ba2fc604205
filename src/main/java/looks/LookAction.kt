package looks

/**
 * A choice of the outfit library's action sheet (outfit_library_action_sheet), handed back to the
 * library, whose listener (OutfitScreenCallbacks kind 1) reads it by position: the first opens the
 * camera, the second the library's own image picker for a subscriber (others get the system photo
 * picker). Read as the two photo sources the sheet offers for a new outfit.
 */
enum class LookAction {
    TAKE_PHOTO,
    CHOOSE_FROM_GALLERY,
}
