package app.image.model

/** The image picker's tab (its first three source types, in page order), as the tab analytics name it. */
typealias ImageTypeTab = ImageSourceType
