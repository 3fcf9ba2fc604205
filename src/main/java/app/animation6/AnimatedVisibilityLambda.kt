/*
 * Emits one reusable layout node into the composition and composes two children inside it. The
 * composer arrives as the second argument. The node is set up from measurePolicy, the local map,
 * the compound key hash and the materialized modifier. The calls keep the composer's node order:
 * start, create or reuse, set values, add children, end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.animation6

import E0.d_2
import E0.o_2
import app.outline.OutlinedCalls
import app.analytics.flush.AppUtils
import o0.e_2
import o0.l0_2
import p1.j_2
import app.functions3.c_2

object AnimatedVisibilityLambda : c_2 {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as o_2
        val modifier = Q0.l.a
        // Layout node holding a spacer and the footer as its children
        val measurePolicy = l0_2.b(o0.l.a, Q0.b_2.W, composer, 0)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = Q0.a_2.d(composer, modifier)
        val factory = j_2.b
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d_2.T(composer, measurePolicy, j_2.f)
        d_2.T(composer, localMap, j_2.e)
        val setCompositeKeyHash = j_2.g
        // The hash is written only on insert or when the remembered value differs, so an unchanged
        // recomposition skips the update.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            OutlinedCalls.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        d_2.T(composer, materializedModifier, j_2.d)
        e_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 16))
        AppUtils.animatedFooter(null, composer, 0)
        // endNode closes the node opened by startReusableNode, and both children composed in
        // between belong to it.
        composer.endNode()
        return Unit
    }
}
