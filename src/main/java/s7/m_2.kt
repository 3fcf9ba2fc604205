package s7

/** The UI state of a screen request under its compiled name (s7.l its success, s7.j_2 loading, s7.i_2 the error). */
typealias m_2 = app.error.UiState
