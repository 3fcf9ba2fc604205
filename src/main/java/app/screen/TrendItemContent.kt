/*
 * Composes one line of text for a trend item: kind 0 shows item.title and any other kind shows
 * item.description. Both branches use the bodySmall style from resourceTokens, recolored with
 * ColorTokens.colorBlack. Otherwise they differ only in the second value given to a_2.l, which is
 * 16 for the title and 24 for the description.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import B0.K3_2
import E0.o_2
import app.picker.PickerState
import app.ui.theme.ColorMap
import app.theme2.ColorTokens
import app.theme2.ResourceMap
import app.theme2.TypographyScale
import y1.M_2

class TrendItemContent(
    @JvmField val item: PickerState,
    @JvmField val kind: Int,
) : sf.c_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val scope = o as q0.j_2
                val composer = o1 as o_2
                val changed = (o2 as Number).toInt()
                // skips when the inputs are unchanged
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skips only with bit 0x10 set and bit 0x01 clear, e.g. changed = 16 while the
                    // composer is skipping; changed = 17 always redraws the text.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Q0.l.a
                    val padding = 16f
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.l(modifier, padding, padding, padding, 0.0f, 8)
                    val title = item.title
                    // The cast throws ClassCastException if resourceTokens supplies something
                    // other than a TypographyScale.
                    val bodySmall = (composer.consume(ResourceMap.resourceTokens) as TypographyScale).bodySmall
                    // read for its composition side effect
                    composer.consume(ColorMap.colorTokens)
                    // copy keeps the rest of bodySmall and replaces only its color, which is built
                    // from colorBlack's bits read as a packed Color value.
                    K3_2.b(
                        title, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodySmall.copy(color = androidx.compose.ui.graphics.Color(ColorTokens.colorBlack.toULong())),
                        composer, 0, 0, 65532,
                    )
                }
            }
            else -> {
                val scope = o as q0.j_2
                val composer = o1 as o_2
                val changed = (o2 as Number).toInt()
                // skips when the inputs are unchanged
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Uses the same skip rule as the title branch.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Q0.l.a
                    val horizontal = 16f
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.l(modifier, horizontal, 24f, horizontal, 0.0f, 8)
                    val description = item.description
                    val bodySmall = (composer.consume(ResourceMap.resourceTokens) as TypographyScale).bodySmall
                    // read for its composition side effect
                    composer.consume(ColorMap.colorTokens)
                    K3_2.b(
                        description, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodySmall.copy(color = androidx.compose.ui.graphics.Color(ColorTokens.colorBlack.toULong())),
                        composer, 0, 0, 65532,
                    )
                }
            }
        }
        // Both branches fall through to Unit, the result the interface expects.
        return Unit
    }
}
