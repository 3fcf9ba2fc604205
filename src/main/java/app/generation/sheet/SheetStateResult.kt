package app.generation.sheet

/** The style-ideas sheet's state is [app.generation.GenerationState]. */
typealias SheetStateResult = app.generation.GenerationState
