/*
 * Adapts the pager's untyped page callback into a GenerationsSection call for that page.
 */
package app.tryon2

class PagerContent(
    val generationsState: E0.Z0_2<*>,
    val openPaywall: Function0<Unit>,
    val enabled: Boolean,
) : sf.d_2 {

    override fun i(pagerScope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        pagerScope as s0.A_2

        val pageIndex = (page as Number).toInt()
        val pagerComposer = composer as E0.o_2

        val paramChanged = (changed as Number).toInt()

        // Shifting by 3 and masking with 0x380 keeps only bits 4 to 6 of paramChanged and moves
        // them into GenerationsSection's page slot. For example, 32 becomes 256, which it treats
        // as the page having changed without asking the composer.
        GenerationsSection(
            null,
            enabled,
            pageIndex,
            generationsState,
            openPaywall,
            pagerComposer,
            (paramChanged shl 3) and 0x380,
        )

        return Unit
    }
}
