/*
 * Renders one of two contents chosen by tag, with selected driving both. Any nonzero tag shows
 * LoadingSpinner with selected, unless the change flags permit skipping. Tag 0 emits a layout node
 * built from l.a with 24f and a 1f colorWhite outline. Its background is colorNavy when selected
 * and colorSky otherwise, followed by 8f and 6f. When selected, the node also holds a painter from
 * a drawable resource, tinted with the same white.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import B0.Y0_2
import E0.o_2
import Q0.l
import S.C_2
import app.functions3.TripleArgAction
import app.loading.LoadingSpinnerKt
import theme.AppColors
import app.theme2.AppIcons
import theme.ColorLocals
import app.theme2.ColorTokens
import app.theme2.IconLocals
import h0.v_2
import o0.q_2
import p1.j_2

class SwitchableContent(val selected: Boolean, val tag: Int) : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1_: Any?, p2: Any?, p3: Any?): Any? {
        val tag = tag
        val selected = selected
        if (tag != 0) {
            val scope = p1_ as p0.b_2
            val composer = p2 as o_2
            val intValue = (p3 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((intValue and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                LoadingSpinnerKt.LoadingSpinner(0, 0, composer, selected)
            }
            return Unit
        }

        val scope = p1_ as v_2
        val composer = p2 as o_2
        (p3 as Number).toInt()
        val padding = androidx.compose.foundation.layout.c_2.i(l.a, 24f)
        val colorLocal = ColorLocals.localColors
        // Read once and reused later as the tint for the selected-state painter.
        val borderColor = (composer.consume(colorLocal) as AppColors as ColorTokens).colorWhite
        val shape = v0.g_2.a
        val bordered = android.support.v4.media.session.a_2.w(padding, 1f, borderColor, shape)
        val background =
            if (selected) {
                // Each branch opens its own replace group with a distinct key, so the composer
                // tracks the two colour reads as separate groups. The single endReplaceGroup after
                // the if closes whichever one was opened.
                composer.startReplaceGroup(-1943678857)
                (composer.consume(colorLocal) as AppColors as ColorTokens).colorNavy
            } else {
                composer.startReplaceGroup(-1943677708)
                (composer.consume(colorLocal) as AppColors as ColorTokens).colorSky
            }
        composer.endReplaceGroup()
        val modifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.a_2.b(bordered, background, shape),
            8f,
            6f
        )
        // Inlined box layout: create or reuse the node, then apply measure policy, locals and modifier
        val measurePolicy = q_2.e(Q0.b_2.e, false)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, modifier)
        val factory = j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, j_2.f)
        E0.d_2.T(composer, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            C_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, j_2.d)
        // Opened whether or not selected, so the painter's appearing or disappearing stays inside
        // this group and later slots keep their positions.
        composer.startReplaceGroup(1436455031)
        if (selected) {
            // Only the reads of the icon and colour locals happen here; their results are not
            // kept.
            composer.consume(IconLocals.localIcons) as AppIcons
            val painter = fd.b_2.i0(2131230861, composer, 6)
            composer.consume(colorLocal) as AppColors as ColorTokens
            Y0_2.b(painter, null, null, borderColor, composer, 48, 4)
        }
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode, after the inner replace group has ended.
        composer.endNode()
        return Unit
    }
}
