@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import B0.K3_2
import B0.Y0_2
import S.C_2
import o0.l0_2

// The kit's info banner (an icon and a text on a rounded colour), moved here unchanged from
// ComposeHelpersKt.kt (left out): app.animation4.AnimatedVisibilityAction shows it.

fun InfoBanner(changed: Int, backgroundColor: Long, composer: E0.o_2, modifier: Q0.o_2?, text: String) {
    composer.startRestartGroup(397423723)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(backgroundColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(text)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val spacing = 16f
        val backgroundModifier = androidx.compose.foundation.layout.a_2.h(
            androidx.compose.foundation.a_2.b(modifier, backgroundColor, v0.g_2.a(spacing)),
            spacing
        )
        composer.startReplaceGroup(-726013591)
        var rememberedClick = composer.rememberedValue()
        if (rememberedClick == E0.k_2.a) {
            rememberedClick = A6.a_2(19)
            composer.updateRememberedValue(rememberedClick)
        }
        val handleClick = rememberedClick as Function0<*>
        composer.endReplaceGroup()
        val rowModifier = androidx.compose.foundation.a_2.e(backgroundModifier, false, null, handleClick, 6)
        val measurePolicy = l0_2.b(o0.l.a, Q0.b_2.W, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, rowModifier)
        val factory = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        composer.consume(l5.f_2.a) as l5.e_2
        val icon = fd.b_2.i0(2131230878, composer, 6)
        val colorsLocal = l5.b_2.a
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        val contentColor = l5.i_2.i
        Y0_2.b(icon, null, null, contentColor, composer, 48, 4)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(Q0.l.a, spacing))
        val textStyle = (composer.consume(l5.h_2.a) as l5.g_2).g
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        K3_2.b(
            text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle, composer, (dirty shr 6) and 0xe, 0, 65530
        )
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(V4.b_2(modifier, backgroundColor, text, changed))
}
