package app.picker

/** The type of the image picker's navigator: the image-generation screen's navigator implements it. */
interface ImagePickerNavigator
