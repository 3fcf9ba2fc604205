/*
 * Draws three small composables from an explicit composer: a banner with an icon and text on a
 * rounded background, a padded clickable text, and a toast driven by visible, whose dismiss
 * callback and duration go into a remembered function. Each first folds the caller's changed bits
 * and the composer's answers into dirty and skips when every slot reads unchanged. Otherwise it
 * builds its content (the banner and the button build or reuse one layout node; the toast creates
 * none itself) and finally passes its arguments to the restart scope. The lambdas they remember
 * are kept in their own replace groups.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import B0.K3_2
import B0.Y0_2
import S.C_2
import o0.l0_2
import h0.L_2

// The kit's info banner (an icon and a text on a rounded colour), moved here unchanged from
// ComposeHelpersKt.kt (left out): app.animation4.AnimatedVisibilityAction shows it.

fun InfoBanner(changed: Int, backgroundColor: Long, composer: E0.o_2, modifier: Q0.o_2?, text: String) {
    composer.startRestartGroup(397423723)
    // The modifier is slot 0, marked 4 when the composer reports a change and 2 when not.
    // backgroundColor and text get 32/16 and 256/128 in slots 1 and 2, unless the caller already
    // filled those bits.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(backgroundColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(text)) 256 else 128)
    }
    // All three unchanged gives 2+16+128 = 146. Mask 0x93 also keeps bit 0, so a set bit 0 or any
    // changed slot fails the test.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // A set bit 0 with valid defaults jumps to the end of the defaults group. No default
        // values are computed between startDefaults and endDefaults, so both paths reach the same
        // point.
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
        // The click lambda is built only when the remembered slot still holds the empty marker,
        // and is reused afterwards, since no parameter feeds it.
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
        // The icon comes from a fixed drawable resource id and shares contentColor with the text
        // below.
        Y0_2.b(icon, null, null, contentColor, composer, 48, 4)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(Q0.l.a, spacing))
        val textStyle = (composer.consume(l5.h_2.a) as l5.g_2).g
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        // The flags shift text's slot down 6 bits into slot 0 of this call, so a changed text's
        // 256 becomes 4.
        K3_2.b(
            text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle, composer, (dirty shr 6) and 0xe, 0, 65530
        )
        composer.endNode()
    }
    // When endRestartGroup returns a scope, it gets modifier, backgroundColor, text and the
    // caller's changed value, not the folded dirty.
    composer.endRestartGroup()?.updateScope(V4.b_2(modifier, backgroundColor, text, changed))
}

// The kit's text button and its self-dismissing toast (over InfoBanner), moved here unchanged from
// ComposeHelpersKt.kt (left out); their restart lambdas E8.b_2 and V4.a_2, the toast's content V4.c_2,
// its dismiss effect V4.d_2 and its slide N7.s_2 are written from these callers.

fun ClickableTextButton(
    modifier: Q0.o_2?,
    text: String,
    textColor: Long,
    onClick: () -> Unit,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(229860014)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(textColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // Four unchanged slots make 2+16+128+1024 = 1170, matched under mask 0x493.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1266337446)
        // onClick sits in bits 10-12, so 2048 there means the composer saw a new instance. The
        // click wrapper is then rebuilt from the new onClick; otherwise the remembered one is
        // reused.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var rememberedClick = composer.rememberedValue()
        if (onClickChanged || rememberedClick == E0.k_2.a) {
            rememberedClick = Ca.h_2(5, onClick)
            composer.updateRememberedValue(rememberedClick)
        }
        val handleClick = rememberedClick as Function0<*>
        composer.endReplaceGroup()
        val boxModifier = androidx.compose.foundation.layout.a_2.i(Tc.f_2.w(1, composer, modifier, handleClick, false), 16f, 10f)
        val measurePolicy = o0.q_2.e(Q0.b_2.e, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, boxModifier)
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
        // Text's slot 1 is shifted down 3 bits into slot 0, and textColor's 0x380 bits stay put,
        // matching this call's first and third arguments.
        K3_2.b(
            text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(l5.h_2.a) as l5.g_2).g, composer, ((dirty shr 3) and 0xe) or (dirty and 0x380), 0, 65530
        )
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(E8.b_2(modifier, text, textColor, onClick, changed))
}

fun AutoDismissToast(
    visible: Boolean,
    modifier: Q0.o_2?,
    backgroundColor: Long,
    text: String,
    durationMillis: Long,
    onDismiss: () -> Unit,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(923467583)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(backgroundColor)) 256 else 128)
    }
    // durationMillis is not compared: its slot is set to 0x6000 outright, and that value's 8192
    // bit reads as unchanged in the skip test.
    val dirtyWithText = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(text)) 2048 else 1024) else dirty) or 0x6000
    val dirtyAll = if ((0x30000 and changed) == 0) {
        dirtyWithText or (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    } else {
        dirtyWithText
    }
    var usedDuration = durationMillis
    // 74898 is 2+16+128+1024+8192+65536: all six slots unchanged, including the duration's fixed
    // 8192.
    if ((dirtyAll and 0x12493) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Both branches leave usedDuration equal to durationMillis, which the effect and the
        // restart scope receive.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            usedDuration = durationMillis
        }
        composer.endDefaults()
        val toastModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.j(modifier, 8f, 0.0f, 2),
            0.0f, 0.0f, 0.0f, 16f, 7
        )
        // Each offset function is created once, from the same N7.s_2(22) call, in its own replace
        // group. The first feeds enterTransition and the second the transition passed beside it.
        composer.startReplaceGroup(-726034227)
        var rememberedEnterOffset = composer.rememberedValue()
        val empty = E0.k_2.a
        if (rememberedEnterOffset == empty) {
            rememberedEnterOffset = N7.s_2(22)
            composer.updateRememberedValue(rememberedEnterOffset)
        }
        val enterOffset = rememberedEnterOffset as Function1<*, *>
        composer.endReplaceGroup()
        val enterTransition: L_2 = h0.G_2.k(1, enterOffset)
        composer.startReplaceGroup(-726031603)
        var rememberedExitOffset = composer.rememberedValue()
        if (rememberedExitOffset == empty) {
            rememberedExitOffset = N7.s_2(22)
            composer.updateRememberedValue(rememberedExitOffset)
        }
        val exitOffset = rememberedExitOffset as Function1<*, *>
        composer.endReplaceGroup()
        // Only visible's slot is taken from dirtyAll; 0x30d80 fixes the bits for the remaining
        // arguments.
        androidx.compose.animation.a_2.e(
            visible, toastModifier, enterTransition, h0.G_2.n(1, exitOffset), null,
            M0.c_2.c(358741527, V4.c_2(backgroundColor, text), composer), composer,
            (dirtyAll and 0xe) or 0x30d80, 16
        )
        composer.startReplaceGroup(-726025670)
        // The function is rebuilt when this test holds, as when onDismiss's slot reads 131072 (a
        // new instance), or when nothing is remembered yet. Otherwise the earlier one is kept with
        // the duration it was built with.
        val effectChanged = ((dirtyAll and 0xe000) == 16384) or ((dirtyAll and 0x70000) == 131072)
        var rememberedEffect = composer.rememberedValue()
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = V4.d_2(usedDuration, onDismiss, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val dismissAfterDelay = rememberedEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        E0.d_2.f(composer, Unit, dismissAfterDelay)
    }
    // The restart scope gets usedDuration in place of durationMillis, along with the other five
    // parameters and the caller's changed value.
    composer.endRestartGroup()?.updateScope(V4.a_2(visible, modifier, backgroundColor, text, usedDuration, onDismiss, changed))
}
