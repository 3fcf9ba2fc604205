/*
 * Holds the arguments of a NavHost call and replays that call when invoked with a Composer. All
 * three type branches make the identical call, so type does not change what happens.
 */
package ui.content

import android.support.v4.media.session.NavHost
import navigation.Host
import navigation.Model
import androidx.compose.runtime.Composer
import runtime.ComposerUtils
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as Modifier2

/**
 * Apart from changed and type, the fields are passed to NavHost unchanged and in declaration
 * order.
 */
class ContentLambda(
    val model: Model,
    val host: Host,
    val modifier: Modifier2,
    val align: Alignment,
    val onPrimary: (String) -> Unit,
    val onSecondary: (String) -> Unit,
    val onTertiary: (Any?) -> Unit,
    val onGameEvent: (Any?) -> Unit,
    val changed: Int,
    val type: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored, and the stored changed flags are used instead.
     */
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        when (type) {
            0 -> {
                // changed or 1 sets bit 0 before ComposerUtils.updateChangedFlags, so a stored 6
                // becomes 7.
                NavHost(
                    model,
                    host,
                    modifier,
                    align,
                    onPrimary,
                    onSecondary,
                    onTertiary,
                    onGameEvent,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                )
            }

            1 -> {
                NavHost(
                    model,
                    host,
                    modifier,
                    align,
                    onPrimary,
                    onSecondary,
                    onTertiary,
                    onGameEvent,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                )
            }

            else -> {
                NavHost(
                    model,
                    host,
                    modifier,
                    align,
                    onPrimary,
                    onSecondary,
                    onTertiary,
                    onGameEvent,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                )
            }
        }
    }
}
