package uistate

/** The screen request states under the names the feature view models import. */
typealias Loading = app.error.LoadingState

typealias Success = app.error.SuccessUiState
