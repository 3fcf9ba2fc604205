package photos

/**
 * The outfit library's saver of the last picked photo, as the looks view model takes it
 * (its lastPhotoSaver); none of the built files calls a member of it.
 */
class LastPhotoSaver
