package s7

/** The success UI state under its compiled name (its data is `a`; s7.m_2 is the state, s7.j_2 loading, s7.i_2 the error). */
typealias l = app.error.SuccessUiState
