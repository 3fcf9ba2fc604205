package media

/** The picker tab's image source under the name the picker's grid (MediaHelpers.GalleryGrid) gives it. */
typealias GalleryType = app.image.model.ImageSourceType
