package app.ui.screens

import fashion.ui.model.UserLookUiModel
import kotlinx.datetime.LocalDate

/** A look's date as the library's date label reads it (LookDateLabel: the look's lookDate, then its date). */
class LookDate(val date: LocalDate)

/** The look's date, or null for a look without one. */
val UserLookUiModel.lookDate: LookDate? get() = date?.let(::LookDate)
