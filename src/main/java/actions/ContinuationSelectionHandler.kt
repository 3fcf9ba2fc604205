package actions

/**
 * The continuation sheet's selection callback under the name the generation view model uses:
 * DispatchLambda kind 9 loads the chosen continuation, closes the sheet (IDLE) and tracks
 * CONTINUATION_SELECTED.
 */
typealias ContinuationSelectionHandler = app.actions.DispatchLambda
