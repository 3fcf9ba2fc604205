@file:Suppress("ClassName")

package W8

/**
 * The app's back and close clicks that hand on to the screen's captured back action (the support
 * e-mail page's back handler, kind 5, and back arrow, kind 6; the zoomed image's tap and close,
 * kinds 21 and 22; the bundles screen's back, kind 1): each kind calls [action].
 */
class b_2(val kind: Int, val action: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
