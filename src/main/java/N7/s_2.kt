package N7

/**
 * An R8-merged offset lambda of which only kind 22 has a caller (ComposeHelpersKt.AutoDismissToast,
 * for the slide of its enter and exit): written from that caller, the toast at the bottom of the
 * screen enters from and leaves toward below by its full height.
 */
class s_2(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
