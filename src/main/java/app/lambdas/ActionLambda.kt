package app.lambdas

/**
 * The one-argument function references that the continuation sheet's selection callback
 * (DispatchLambda kind 9) calls: the generation view model's continueGenerationLoading and
 * changeGenerationResultSheetState, made as FunctionDispatcher.
 */
typealias ActionLambda = ui.scroll.fling.FunctionDispatcher
