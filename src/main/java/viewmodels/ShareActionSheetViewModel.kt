package viewmodels

/** What the share action sheet's destination requires from its dependencies: its navigator. */
typealias ShareActionSheetViewModel = app.sheets.navigation.AlroZaDestinationImpl
