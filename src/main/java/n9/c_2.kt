/*
 * Replays the zoomed image overlay's body when its scope is recomposed, by calling
 * ZoomImageContent again with the arguments held here.
 */
package n9

import androidx.compose.runtime.Composer
import app.analytics.flush.ZoomImageContent
import runtime.ComposerUtils

/** The restart lambda of ComposeHelpersKt.ZoomImageContent (the zoomed image overlay's body). */
class c_2(
    val modifier: Q0.o_2?, val screenState: o9.o_2, val backgroundColor: E0.Z0_2<Any?>, val iconBackColor: E0.Z0_2<Any?>,
    val cornerRadius: E0.Z0_2<Any?>, val contentScale: s9.a_2, val imageOffset: E0.Z0_2<Any?>, val imageSize: E0.Z0_2<Any?>,
    val goBack: () -> Unit, val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int the composer passes is ignored. The call's flags come from the stored changed value,
     * with its lowest bit set before updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ZoomImageContent(
            modifier, screenState, backgroundColor, iconBackColor, cornerRadius, contentScale, imageOffset, imageSize, goBack,
            composer, ComposerUtils.updateChangedFlags(changed or 1),
        )
    }
}
