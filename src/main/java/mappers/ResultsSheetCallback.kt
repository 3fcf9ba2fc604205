package mappers

/** The results sheet's post-to-feed callback (ScreenArgLambda kind 6) under the name the generation view model uses. */
typealias ResultsSheetCallback = app.generation.nav.ScreenArgLambda
