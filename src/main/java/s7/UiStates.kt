// The app's UI states under their compiled names, as the generation screen reads them: m_2 the state, i_2 the
// error, j_2 loading, k_2 idle (s7.l, the success, stands in l.kt).
package s7

typealias m_2 = app.error.UiState
typealias i_2 = app.error.ErrorUiState
typealias j_2 = app.error.LoadingState
typealias k_2 = app.error.IdleState
