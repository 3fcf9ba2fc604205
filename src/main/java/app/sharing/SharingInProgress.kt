package app.sharing

/** The gallery's share of the selected images is being prepared (a scrim with a spinner covers the grid). */
object SharingInProgress
