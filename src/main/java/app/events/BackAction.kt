package app.events

/**
 * A back press's action, chosen by kind (an R8-merged lambda that holds nothing but its kind).
 * Kind 6 is app.ui.dialog.AnimatedDialog's: it holds no state, so it consumes the press while the
 * dialog shows, and back neither closes the dialog nor leaves the screen under it.
 */
class BackAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
