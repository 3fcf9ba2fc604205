package A6

/**
 * The app's empty click handlers, which R8 merged into one class, a kind each (written from its
 * callers): kind 14, a look's click while it offers nothing (app.feature.outfit
 * ScreenContentLambda), and kind 19, the info banner's click, which its disabled clickable never
 * calls (ComposeHelpersKt.InfoBanner). Every kind does nothing.
 */
class a_2(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
