package callbacks

/**
 * The one-argument function references that R8 merged into one class (an id picks the target), under
 * the name the generation view model uses: `ui.scroll.fling.FunctionDispatcher` holds the same
 * kinds (22 to 25 are the view model's `changeGenerationResultSheetState`, `share`,
 * `saveToStorage` and `continueGenerationLoading`).
 */
typealias DispatchingFunction1 = ui.scroll.fling.FunctionDispatcher
