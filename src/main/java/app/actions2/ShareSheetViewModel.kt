package app.actions2

/** The expanded share sheet's view model (DI id 19) under the name ImagesSelectedHandler imports. */
typealias ShareSheetViewModel = ShareViewModel
