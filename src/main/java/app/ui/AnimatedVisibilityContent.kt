/*
 * Emits one layout node through the composer passed as the second argument. Its modifier starts
 * from l.a and adds colorNavy from the theme locals with the shape v0.g_2.a(100), then 12f and 8f.
 * The node's only child is AnimatedProgressBars. The first argument is only cast to v_2, and the
 * third is cast to Number and dropped, so no skip check exists and the whole node is emitted on
 * every invocation.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import E0.o_2
import Q0.l
import S.C_2
import app.analytics.flush.AppUtils
import app.functions3.TripleArgAction
import theme.AppColors
import theme.ColorLocals
import app.theme2.ColorTokens
import h0.v_2
import o0.q_2
import p1.j_2

object AnimatedVisibilityContent : TripleArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as v_2
        val composer = p2 as o_2
        (p3 as Number).toInt()
        val colors = composer.consume(ColorLocals.localColors) as AppColors as ColorTokens
        val modifier =
            androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.b(l.a, colors.colorNavy, v0.g_2.a(100)),
                12f,
                8f,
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
        // Writes the key hash only for a new node or when the remembered hash differs, so an
        // unchanged recomposition does no extra write.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            C_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, j_2.d)
        val size = 4f
        AppUtils.AnimatedProgressBars(null, size, 0L, size, size, composer, 27696, 5)
        // Must pair with the earlier startReusableNode call, or the composer's node nesting is
        // left unbalanced.
        composer.endNode()
        return Unit
    }
}
