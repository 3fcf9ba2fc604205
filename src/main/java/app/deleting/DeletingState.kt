package app.deleting

/** The gallery's delete of the selected images is running (a scrim with a spinner covers the grid). */
object DeletingInProgress

/** The gallery's last delete failed (an error banner shows until it is hidden). */
object DeletingFailed
