package sheetmodels

/** What the outfit library action sheet's destination requires from its dependencies: its navigator. */
typealias OutfitLibraryActionViewModel = app.sheets.navigation.AddToCollectionActionSheetDestinationImpl
