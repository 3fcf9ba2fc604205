package viewmodels

/** What the expanded share action sheet's destination requires from its dependencies: its navigator. */
typealias ShareActionSheetExpandedViewModel = app.sheets.navigation.AlroZaExpandedDestinationImpl
