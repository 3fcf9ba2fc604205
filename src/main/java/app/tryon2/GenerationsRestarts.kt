package app.tryon2

import androidx.compose.runtime.Composer
import runtime.ComposerUtils

/**
 * GenerationsIcon's restart lambda: recomposition calls it again with the captured arguments and
 * the captured changed flags (bit 0 set). Kind 0 is the only kind made.
 */
class GenerationsIconRestart(
    val modifier: Q0.o_2,
    val iconRes: Int,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        GenerationsIcon(iconRes, ComposerUtils.updateChangedFlags(changed or 1), composer, modifier)
    }
}

/** GenerationsSection's restart lambda: it calls the section again with its captured arguments. */
class GenerationsSectionRestart(
    val modifier: Q0.o_2?,
    val showsFirstPage: Boolean,
    val page: Int,
    val freeTryOnGenerationsState: E0.Z0_2<*>,
    val openPaywall: Function0<Unit>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        GenerationsSection(
            modifier,
            showsFirstPage,
            page,
            freeTryOnGenerationsState,
            openPaywall,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
        )
    }
}

/** The click of the section's last icon: kind 0, the only kind made, opens the paywall. */
class ClickLambda(val kind: Int, val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = action()
}
