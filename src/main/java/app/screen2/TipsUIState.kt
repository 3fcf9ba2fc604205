package app.screen2

/** The footer state under the name ScreenLayoutState gives it; it is app.tips.TipsAction. */
typealias TipsUIState = app.tips.TipsAction
