package selectall

/** The select-all state of a multi-select grid is [app.items.SelectionState]. */
typealias SelectAllState = app.items.SelectionState
