package H8

/** The outfit full view's load (UiUtils.LooksPagerScreen's effect): the position of the route's look in its tab, solved by the looks slice. */
typealias d_2 = app.tabs.LoadSuggestionsContinuation
