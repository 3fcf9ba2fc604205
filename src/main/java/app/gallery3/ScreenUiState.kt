package app.gallery3

import app.error.UiState

/** The tabs screen's load state, under the name its view model gives it, with its data's type. */
typealias ScreenUiState<T> = UiState
