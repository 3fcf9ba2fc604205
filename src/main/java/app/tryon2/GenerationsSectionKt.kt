/*
 * Builds one page of a generations pager from a page index: a title, a subtitle and an optional
 * icon, all inside one emitted layout node. GenerationsSection turns the page into an index into
 * parallel id lists and takes the last index's title from the free-generations state. It passes
 * the icon id to GenerationsIcon, and only for the last icon it attaches a click handler built
 * from openPaywall. Both functions fold parameter comparisons into a dirty mask, skip when nothing
 * changed, and register a restart lambda holding the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.tryon2

import app.error.SuccessUiState
import app.error.UiState
import app.theme2.ColorTokens
import app.theme2.LocalAppColors
import app.theme2.ResourceMap
import app.theme2.TypographyScale
import app.util3.MediaHelpers
import app.theme2.LocalTypography

/**
 * There are four ids, and lastIndex 3 marks the page whose title comes from state and whose icon
 * gets the click handler.
 */
val iconIds: Cf.d_2<Int> = Df.j_2.c.i(arrayOf(2131230919, 2131230920, 2131230921, 2131230922).asList())

/**
 * This list has three entries, one fewer than iconIds, because index 3 takes its title elsewhere,
 * and an index above 3 throws here before anything else is built.
 */
val titleIds: List<Int> = listOf(2131820828, 2131820811, 2131820809)

/**
 * Unlike titleIds, this list is read for all four indices.
 */
val subtitleIds: List<Int> = listOf(2131820827, 2131820810, 2131820808, 2131820823)

fun GenerationsIcon(iconRes: Int, changed: Int, composer: E0.o_2, modifier: Q0.o_2) {
    composer.startRestartGroup(207546370)
    // Parameters not already marked in changed are compared: 32 or 16 records modifier as changed
    // or the same, and 256 or 128 does so for iconRes.
    var dirty = if ((changed and 0x30) == 0) {
        (if (composer.changed(modifier)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
    }
    // With both parameters the same, dirty carries 16 | 128 = 144 under mask 0x91 (the force bit
    // plus each slot's low bit), so the body is skipped when the composer allows it.
    if ((dirty and 0x91) == 144 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val o_4 = modifier.then(androidx.compose.foundation.layout.c_2.c)
        val contentScale: n1.L_2 = n1.i_2.d
        h1.c_2.l(
            a.a_2.J(iconRes, composer, (dirty shr 6) and 0xe),
            o_4,
            null,
            contentScale,
            0.0f,
            null,
            composer,
            24624,
            104,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GenerationsIconRestart(modifier, iconRes, changed, 0))
    }
}

fun GenerationsSection(
    modifier: Q0.o_2?,
    showsFirstPage: Boolean,
    page: Int,
    freeTryOnGenerationsState: E0.Z0_2<*>,
    openPaywall: Function0<Unit>,
    composer: E0.o_2,
    changed: Int,
) {
    composer.startRestartGroup(1429322609)
    // OR-ing 6 fills the modifier slot, so modifier is never compared, while openPaywall is
    // compared by instance and the rest by value.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(showsFirstPage)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(page)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(freeTryOnGenerationsState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(openPaywall)) 16384 else 8192)
    }
    val restartModifier: Q0.o_2?
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val a2 = Q0.l.a
        val value = freeTryOnGenerationsState.value as UiState?
        val a3 = iconIds
        val j1 = a3.lastIndex
        // Without the first page, every page shows the entry after it.
        val i4 = if (showsFirstPage) page else page + 1

        val s: String
        // Index 3 takes its title from the state: a success count goes through a plural resource,
        // and anything else gets 2131820824. Each branch has its own replace-group key.
        if (j1 != i4) {
            composer.startReplaceGroup(-1430706677)
            s = app.ui.util.C_2.F(titleIds[i4], composer)
            composer.endReplaceGroup()
        } else if (value is SuccessUiState) {
            composer.startReplaceGroup(-1430703347)
            // data must be a Number, because it picks the plural form and is also passed as the
            // format argument.
            val intValue = (value.data as Number).toInt()
            s = android.support.v4.media.session.a_2.L(composer)
                .getQuantityString(2131689483, intValue, value.data)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1430697142)
            s = app.ui.util.C_2.F(2131820824, composer)
            composer.endReplaceGroup()
        }

        val intValue = subtitleIds[i4]
        val a0: Q0.e_2 = Q0.b_2.a0
        val measurePolicy: o0.z_2 = o0.x_2.a(o0.l.c, a0, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: E0.n0_2 = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, a2)
        val nodeFactory: p1.i_2 = p1.j_2.b
        // The node is created or reused before its measure policy, locals, key hash and modifier
        // are set, and endNode closes it after the children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash: p1.h_2 = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val resourceTokens = LocalTypography

        val b1: y1.M_2 = (composer.consume(resourceTokens) as TypographyScale).heading
        B0.K3_2.b(
            s, null, 0L, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null, b1, composer, 0, 0,
            65022,
        )
        val s1 = S.C_2.l(a2, 16, composer, intValue, composer)
        val e1: y1.M_2 = (composer.consume(resourceTokens) as TypographyScale).body
        // The current color scheme has to be ColorTokens.
        composer.consume(LocalAppColors) as ColorTokens
        B0.K3_2.b(
            s1, null, ColorTokens.colorSlate, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null, e1,
            composer, 0, 0, 65018,
        )
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(a2, 36))

        val number = a3.getOrNull(i4)
        composer.startReplaceGroup(219796821)
        if (number != null) {
            val intValue1 = number
            composer.startReplaceGroup(219799022)
            val o6: Q0.o_2
            // The match is by id value, not position. For example, page 2 without the first page
            // gives index 3, whose id equals last(), so it becomes clickable.
            if (intValue1 == a3.last()) {
                composer.startReplaceGroup(-217150135)
                // A slot value of 16384 means openPaywall changed, so ClickLambda is rebuilt then
                // or when the slot still holds E0.k_2.a, and otherwise the remembered one is
                // reused.
                val paywallChanged = (dirty and 0xe000) == 16384
                var action = composer.rememberedValue()
                if (paywallChanged || action == E0.k_2.a) {
                    action = ClickLambda(0, openPaywall)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                composer.endReplaceGroup()
                o6 = (@androidx.compose.runtime.Composable { with(MediaHelpers) { a2.clickableNoIndication(onClick = onClick as () -> Unit) } } as (E0.o_2, Int) -> Q0.o_2)(composer, 0)
            } else {
                o6 = a2
            }
            composer.endReplaceGroup()
            GenerationsIcon(intValue1, 6, composer, o6)
        }
        composer.endReplaceGroup()
        composer.endNode()
        restartModifier = a2
    }
    // restartModifier is a2 after composing, or the incoming modifier when skipped, and the
    // restart call receives it with the other arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GenerationsSectionRestart(
            restartModifier,
            showsFirstPage,
            page,
            freeTryOnGenerationsState,
            openPaywall,
            changed,
        ))
    }
}
