package items

/** The look screen's layout state, which the look's page hands to its second opinion section. */
typealias ItemController = app.screen2.ScreenLayoutState
