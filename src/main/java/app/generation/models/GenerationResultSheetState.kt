package app.generation.models

/** The result sheet's state under the name GenerationViewModel uses. */
typealias GenerationResultSheetState = app.generate.LoadingState
