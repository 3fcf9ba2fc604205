package pickerconfig

/** The image picker's configuration under the name the picker's grid (MediaHelpers.GalleryGrid) gives it. */
typealias PickerConfiguration = app.gallery.model.ImagePickerConfig
