package sheetmodels

/** What the outfit library promo sheet's destination requires from its dependencies: its navigator. */
typealias OutfitLibraryPromoViewModel = app.sheets.navigation.AddToCollectionPromoDestinationImpl
