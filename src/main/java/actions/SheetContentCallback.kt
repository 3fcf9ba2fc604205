package actions

/** The edit sheet's generate callback (ReducerFunction kind 17) under the name the generation view model uses. */
typealias SheetContentCallback = app.actions.ReducerFunction
