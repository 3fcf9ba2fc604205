package app.parcelable

/** The share sheet's argument for one look (image, title, date): ShareResult, under the name the sheet's body reads. */
typealias OutfitLookArgs = ShareResult
