package app.generation.models

/*
 * The generation result sheet's contents and the toolbar's result states under the names
 * GenerationViewModel uses; each stands in app.generate with the same fields, in the same order.
 */

/** Ordinal 0: nothing, which hides the sheet (SheetStateAction hides it for DefaultPlacement). */
typealias NoSheetContent = app.generate.DefaultPlacement

/** Ordinal 1: the continuations (items flow, generation type, retry, the chosen continuation's callback). */
typealias ContinuationSheetContent = app.generate.GenerateMoreContent

/** Ordinal 2: the edit sheet's custom prompt (its chips and the generate callback). */
typealias ListSheetContent = app.generate.CustomPromptContent

/** Ordinal 3: the results (generations, post to feed, save, share). */
typealias ResultsSheetContent = app.generate.ShareContent

/** The toolbar before any result: nothing shown. */
typealias EmptyResult = app.generate.NoneItem

/** The toolbar once a generation finished (the results from newGenerationStartIndex are new). */
typealias ReadyResult = app.generate.FinishItem

/** The generate-more shake state that ProgressItem carries (IDLE, or ACTIVE while it shakes). */
typealias LoadingStatus = app.generate.SessionState
