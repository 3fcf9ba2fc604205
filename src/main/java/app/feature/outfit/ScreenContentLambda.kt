/*
 * Draws one of ten composable bodies chosen by caseId, with arg1 to arg3 as captured inputs and
 * invoke's three parameters as the item or scope, the composer and the changed flags. Cases 0, 4,
 * 5, 7, 8 and 9 fold the first parameter into the flags and skip when the composer allows it.
 * Cases 2 and 6 emit their layout nodes by hand. Cases 1, 6, 7 and 9 remember callbacks so they
 * are rebuilt only when their keys change. Every path returns Unit, and a caseId outside 0 to 9
 * draws nothing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.feature.outfit

import E0.c0_2
import E0.o_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import p1.j_2

// The kinds of ScreenContentLambda that no built file constructs (the look page's blocks); its
// kind 10 stands in AppScreenContentLambda.kt.
// Several composable content lambdas merged into one class; caseId selects the body.
class LibraryScreenContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int,
) : sf.c_2 {
    /**
     * Fixes caseId at 4. Case 4 reads image as the icon, signingSize as the loading content and
     * maxSizePx as the error content.
     */
    constructor(image: n7.c_2?, signingSize: sf.d_2, maxSizePx: sf.d_2) : this(image, signingSize, maxSizePx, 4)

    /**
     * Every argument arrives as Any? and is cast to the type its case expects, so pairing a caseId
     * with the wrong arguments throws ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Base modifier that the padding, size and row-scope modifiers built below start from.
        val modifier = Q0.l.a
        // Marker that rememberedValue is compared against by identity; a slot still holding it is
        // filled on first use.
        val empty = E0.k_2.a
        when (caseId) {
            0 -> {
                val item = p1 as s7.l
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // Skip when the input is unchanged and the composer may skip.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(item)) 4 else 2) else changed
                // Only dirty 18 after masking with 0x13 may skip, so 18 skips when
                // composer.skipping is set, and 20 masks to 16 and draws again.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list comes from item.a and is passed together with the text from arg1,
                    // the optional number from arg2 and arg3.
                    val list = item.a as Cf.b_2<*>
                    val overlays = arg3 as Db.b_2
                    ng.f_2.p(arg1 as String, arg2 as Int?, list, overlays, composer, 0)
                }
            }
            1 -> {
                val scope = p1 as p0.b_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // The scope is not checked against the composer here, so only the flags decide:
                // changed 16 can skip, and changed 17 always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier2 = androidx.compose.foundation.layout.a_2.j(modifier, 16f, 0.0f, 2)
                    val state = arg1 as c0_2<Any?>
                    val value = state.value as Lb.b_2?
                    val viewModel = arg2 as sb.i_2
                    val showClickAction: Function0<Unit>
                    // The click action depends on the state. A value with d false gets the
                    // remembered openPaywall reference. A value with e set gets arg3. A null
                    // value, or one with d true and e false, gets the fallback.
                    if (value != null && !value.d) {
                        composer.startReplaceGroup(-1204640252)
                        composer.startReplaceGroup(1069519294)
                        val viewModelChanged = composer.changed(viewModel)
                        var remembered = composer.rememberedValue()
                        // The reference is rebuilt whenever viewModel changes, so it always calls
                        // the current instance.
                        if (viewModelChanged || remembered === empty) {
                            remembered = D9.b_2(0, viewModel, sb.i_2::class.java, "openPaywall", "openPaywall()V", 0, 6)
                            composer.updateRememberedValue(remembered)
                        }
                        val reference = remembered as zf.f_2
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        showClickAction = reference as Function0<Unit>
                    } else {
                        // The state is read again here; the else branch is reached with value null
                        // or with d true.
                        val current = state.value as Lb.b_2?
                        if (current != null && current.e) {
                            composer.startReplaceGroup(1069522562)
                            composer.endReplaceGroup()
                            showClickAction = arg3 as Function0<Unit>
                        } else {
                            composer.startReplaceGroup(-1204483640)
                            composer.startReplaceGroup(1069525130)
                            var remembered = composer.rememberedValue()
                            // This callback has no key, so it is created once and kept for the
                            // life of this slot.
                            if (remembered === empty) {
                                remembered = A6.a_2(14)
                                composer.updateRememberedValue(remembered)
                            }
                            showClickAction = remembered as Function0<Unit>
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                        }
                    }
                    composer.startReplaceGroup(1069527617)
                    val viewModelChanged = composer.changed(viewModel)
                    var rememberedBundles = composer.rememberedValue()
                    // The openBuyBundles reference is remembered under its own group and also
                    // follows viewModel changes. It is passed as buyAdsFreeAction.
                    if (viewModelChanged || rememberedBundles === empty) {
                        rememberedBundles = D9.b_2(0, viewModel, sb.i_2::class.java, "openBuyBundles", "openBuyBundles()V", 0, 7)
                        composer.updateRememberedValue(rememberedBundles)
                    }
                    val buyAdsFreeAction = rememberedBundles as zf.f_2
                    composer.endReplaceGroup()
                    C.d_2.q(modifier2, state, showClickAction, buyAdsFreeAction as Function0<Unit>, composer, 6)
                }
            }
            2 -> {
                val composer = p2 as o_2
                // With a null event, nothing is emitted at all, not even an empty node.
                val event = (arg1 as c0_2<Any?>).value as Lb.b_2?
                if (event != null) {
                    // Column node emitted inline
                    val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Q0.a_2.d(composer, modifier)
                    val constructor = j_2.b
                    // This call must be paired with the endNode below; the node is created on
                    // first insertion and reused on later passes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    E0.d_2.T(composer, measurePolicy, j_2.f)
                    E0.d_2.T(composer, localMap, j_2.e)
                    val setCompositeKeyHash = j_2.g
                    // The compound key hash is written only on insertion or when the remembered
                    // one differs, which avoids redundant writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    E0.d_2.T(composer, materialized, j_2.d)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 32f))
                    // The same event is passed to both blocks, with arg2 as the click action of
                    // the first block and arg3 as that of the second.
                    C.d_2.r(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), event, arg2 as Function0<Unit>, composer, 6)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                    Mc.c_2.E(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), event, arg3 as Function0<Unit>, composer, 6)
                    composer.endNode()
                }
            }
            3 -> {
                val composer = p2 as o_2
                val caption2 = arg2 as Lb.b_2
                Mc.c_2.F(arg1 as Q0.o_2, caption2, arg3 as Function0<Unit>, composer, 0)
            }
            4 -> {
                val avatarModifier = p1 as Q0.o_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                // The same flag folding as case 0, applied to avatarModifier.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(avatarModifier)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1599294325)
                    val icon = arg1 as n7.c_2?
                    val request = if (icon == null) {
                        null
                    } else {
                        a.a_2.O(icon, composer.consume(LocalContext) as Context)
                    }
                    composer.endReplaceGroup()
                    // The model is the value of request.a(), taken after request.b() is called on
                    // the same request.
                    val model = if (request != null) {
                        request.b()
                        request.a()
                    } else {
                        null
                    }
                    val contentScale = n1.i_2.a
                    val loading = arg2 as sf.d_2
                    // The loading and error slots wrap arg2 and arg3 in R4.c_2 with selectors 0
                    // and 1.
                    val loadingContent = M0.c_2.c(-926470916, R4.c_2(loading, 0), composer)
                    val error = arg3 as sf.d_2
                    u3.q_2.e(
                        model, "avatar", avatarModifier, loadingContent,
                        M0.c_2.c(-1006880378, R4.c_2(error, 1), composer), contentScale, composer,
                        ((changed shl 6) and 0x380) or 0x186030, 128936,
                    )
                }
            }
            5 -> {
                val avatarModifier = p1 as Q0.o_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(avatarModifier)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(2126134428)
                    val icon2 = arg1 as n7.c_2?
                    val model = if (icon2 == null) null else a.a_2.N(icon2, composer.consume(LocalContext) as Context)
                    composer.endReplaceGroup()
                    val errorPainter = arg3 as c1.c_2
                    // The flags use the same shift as case 4, with 0x30 as the fixed part; arg2
                    // and arg3 are passed as painters.
                    u3.q_2.b(model, "avatar", avatarModifier, arg2 as c1.c_2, errorPainter, composer, ((changed shl 6) and 0x380) or 0x30, 64480)
                }
            }
            6 -> {
                val composer = p2 as o_2
                val modifier2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val verticalAlignment = Q0.b_2.X
                // Row node emitted inline
                val rowPolicy = o0.l0_2.b(o0.l.a, verticalAlignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = Q0.a_2.d(composer, modifier2)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = j_2.f
                E0.d_2.T(composer, rowPolicy, setMeasurePolicy)
                val setLocals = j_2.e
                E0.d_2.T(composer, rowLocals, setLocals)
                val setCompositeKeyHash = j_2.g
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    S.C_2.u(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = j_2.d
                E0.d_2.T(composer, rowModifier, setModifier)
                val rowScope = o0.o0_2.a
                // The list gets the 0.75 share through rowScope.b, and the box below gets 0.15,
                // both with true.
                val listModifier = rowScope.b(modifier, 0.75f, true)
                val controller = arg1 as o9.f_2
                U8.b_2.a(listModifier, controller, arg2 as E0.Z0_2<Any?>, null, composer, 0)
                val boxModifier = rowScope.b(modifier, 0.15f, true)
                // Box node emitted inline
                val boxPolicy = o0.q_2.e(Q0.b_2.f, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = Q0.a_2.d(composer, boxModifier)
                // The box reuses the row's constructor and setters. It is opened before the row is
                // closed, so it nests inside the row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                E0.d_2.T(composer, boxPolicy, setMeasurePolicy)
                E0.d_2.T(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    S.C_2.u(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                E0.d_2.T(composer, boxMaterialized, setModifier)
                val emojiModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 16f, 0.0f, 11).then(U8.b_2.d)
                val mood = arg3 as m8.n_2?
                val emojiResId = if (mood != null) Kc.o_2.N(mood.h) else 2131230907
                composer.startReplaceGroup(-167986456)
                val controllerChanged = composer.changed(controller)
                var remembered = composer.rememberedValue()
                // The showChooseEmojiFooter reference is bound to controller and is rebuilt only
                // when controller changes.
                if (controllerChanged || remembered === empty) {
                    remembered = D9.b_2(
                        0, controller, q9.b_2::class.java, "showChooseEmojiFooter",
                        "showChooseEmojiFooter(Lcom/zentenix/fashion/feature/calendar/impl/ui/fullview/controller/OutfitFullViewListItemController;)V",
                        1, 16,
                    )
                    composer.updateRememberedValue(remembered)
                }
                val showChooseEmojiFooter = remembered as zf.f_2
                composer.endReplaceGroup()
                Kc.o_2.d(emojiModifier, emojiResId, showChooseEmojiFooter as Function0<Unit>, composer, 0)
                composer.endNode()
                // The first endNode closes the box and this one closes the row; swapping or
                // dropping either would unbalance the node tree.
                composer.endNode()
            }
            7 -> {
                val item = p1 as s7.l
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // The same flag folding and skip rule as case 0, applied to the list item.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(item)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val iconAvatar = item.a as U7.b_2
                    composer.startReplaceGroup(1488216563)
                    val viewModel = arg2 as W7.g_2
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val host = arg3 as e.n_2
                    val invalid = viewModelChanged or composer.changedInstance(host)
                    var remembered = composer.rememberedValue()
                    // The click handler depends on both viewModel and host, so a new instance of
                    // either one rebuilds it.
                    if (invalid || remembered === empty) {
                        remembered = Ba.b_2(12, viewModel, host)
                        composer.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    Kc.i_2.c(fillMaxSize, iconAvatar, arg1 as ub.a_2, onItemClick, composer, 6)
                }
            }
            8 -> {
                val state = p1 as s7.m_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // The state is first checked for a skip, then dispatched on its type: s7.l draws
                // arg1, s7.j_2 loads, s7.i_2 shows an error, s7.k_2 draws nothing, and any other
                // type throws.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state is s7.l) {
                    composer.startReplaceGroup(-19694303)
                    val zero: Int = 0
                    (arg1 as M0.b_2).invoke(state, composer, zero)
                    composer.endReplaceGroup()
                } else if (state is s7.j_2) {
                    composer.startReplaceGroup(-610480859)
                    composer.startReplaceGroup(-19692063)
                    val loadingContent = arg2 as sf.c_2?
                    val shown = if (loadingContent == null) {
                        null
                    } else {
                        loadingContent.invoke(state, composer, 0)
                        Unit
                    }
                    composer.endReplaceGroup()
                    // Default loading indicator when no custom content was given
                    if (shown == null) {
                        fd.b_2.e(androidx.compose.foundation.layout.c_2.c, 0.0f, 0L, 0L, null, composer, 6, 30)
                    }
                    composer.endReplaceGroup()
                } else if (state is s7.i_2) {
                    composer.startReplaceGroup(-610346474)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val message = state.b
                    composer.startReplaceGroup(-19685389)
                    // A null message falls back to a string resource read through the composer;
                    // arg3 becomes the action passed with it.
                    val text = message ?: app.ui.util.C_2.F(2131820628, composer)
                    composer.endReplaceGroup()
                    Kc.i_2.i(fillMaxSize, text, null, null, arg3 as Function0<Unit>, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    // Every other state type ends up throwing here, after an empty group, so
                    // adding a new state type requires a branch above.
                    if (state !is s7.k_2) {
                        composer.startReplaceGroup(-19695592)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-19680005)
                    composer.endReplaceGroup()
                }
            }
            9 -> {
                val scope = p1 as p0.b_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = composer.consume(LocalContext) as Context
                    // The holder is read through the composer on each pass, and the badge view
                    // model is fetched from arg2 on each pass.
                    val holder = (arg1 as o9.d_2).a(composer)
                    val warningBadgeViewModel = (arg2 as Function0<*>).invoke() as v9.n_2
                    val flowState = Ad.b_2.w(warningBadgeViewModel.o.c, composer)
                    composer.startReplaceGroup(-753535579)
                    var remembered = composer.rememberedValue()
                    // visible is created once with false and keeps its value across
                    // recompositions.
                    if (remembered === empty) {
                        remembered = E0.d_2.M(false, E0.W_2.f)
                        composer.updateRememberedValue(remembered)
                    }
                    val visible = remembered as c0_2<Any?>
                    composer.endReplaceGroup()
                    val value = flowState.value
                    composer.startReplaceGroup(-753531994)
                    // The effect object is rebuilt when either flowState or holder changes, and it
                    // receives visible along with them.
                    val invalid = composer.changed(flowState) or composer.changed(holder)
                    var rememberedEffect = composer.rememberedValue()
                    if (invalid || rememberedEffect === empty) {
                        rememberedEffect = g9.c_2(flowState, visible, holder, null)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    // The current flow value is passed together with the effect on every pass.
                    E0.d_2.f(composer, value, effect)
                    val itemModifier = with(scope) { (arg3 as Q0.o_2).animateItem() }
                    // Whether the animated content is shown follows visible.value, and the item
                    // modifier gets the scope's animateItem applied to arg3.
                    androidx.compose.animation.a_2.e(
                        visible.value as Boolean, itemModifier, h0.G_2.c(null, 3), h0.G_2.d(null, 3), null,
                        M0.c_2.c(-1326618576, A9.b_2(11, warningBadgeViewModel, context), composer), composer, 200064, 16,
                    )
                }
            }
        }
        // Every case, and any caseId that matches none, ends here with Unit.
        return Unit
    }
}
