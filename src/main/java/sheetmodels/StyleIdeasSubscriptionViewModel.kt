package sheetmodels

/** What the style ideas subscription sheet's destination requires from its dependencies: its navigator. */
typealias StyleIdeasSubscriptionViewModel = app.sheets.navigation.StyleIdeasSubscriptionSheetDestinationImpl
