/*
 * Composes a screen from a modifier, a state, and continue and back callbacks. Each parameter gets
 * one change field in dirtyAll, and the body is skipped when every field reads unchanged and the
 * composer is skipping. Otherwise it remembers one state, plus callback wrappers that are rebuilt
 * only for a new callback. It then emits a box node that holds a column and, once the column
 * closes, a bottom button. Finally it hands J7.b_2 to updateScope.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import E0.W_2
import E0.c0_2
import E1.y_2
import S.C_2
import o0.x0_2

fun AuthenticationByLinkScreen(
    modifier: Q0.o_2?,
    authenticationByLinkState: C7.f_2,
    onContinue: Function1<*, *>?,
    onBack: Function0<*>?,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(-1803928954)
    // Fills modifier's field in bits 1-3. When the caller's field is 0, the modifier is compared
    // here, giving 4 if changed and 2 if not. A non-zero field is kept as given.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 6 of changed decides whether the state is compared with composer.f or composer.h.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(authenticationByLinkState) else composer.changedInstance(authenticationByLinkState)) 32 else 16)
    }
    // onContinue and onBack are compared by instance, into bits 7-9 (128 or 256) and bits 10-12
    // (1024 or 2048).
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onContinue)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onBack)) 2048 else 1024) else dirty
    // 0x493 picks bit 0 and the 2 bit of each field. 1170 = 2 + 16 + 128 + 1024 holds only when no
    // field is 4 and bit 0 is clear.
    if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = E0.k_2.a
        composer.startReplaceGroup(-2052779547)
        var rememberedField = composer.rememberedValue()
        // Created once with empty text and kept across authenticationByLinkState changes.
        if (rememberedField == empty) {
            rememberedField = E0.d_2.M(y_2("", 0L, 6), W_2.f)
            composer.updateRememberedValue(rememberedField)
        }
        val linkFieldState = rememberedField as c0_2<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2052777485)
        // True only when onBack's field holds 4 (4 shl 9 = 2048). Together with the first-use
        // check, Ca.h_2 is rebuilt only for a new onBack.
        val backChanged = (dirtyAll and 0x1c00) == 2048
        var rememberedBack = composer.rememberedValue()
        if (backChanged || rememberedBack == empty) {
            rememberedBack = Ca.h_2(12, onBack)
            composer.updateRememberedValue(rememberedBack)
        }
        val handleBack = rememberedBack as Function0<*>
        composer.endReplaceGroup()
        C.d_2.d(false, handleBack, composer, 0, 1)
        val boxMeasurePolicy = o0.q_2.e(Q0.b_2.a, false)
        val boxHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxMaterialized = Q0.a_2.d(composer, modifier)
        val factory = p1.j_2.b
        // The box node is created on insertion and reused otherwise. Its measure policy, local
        // map, key hash and modifier are then written in that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = p1.j_2.f
        E0.d_2.T(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = p1.j_2.e
        E0.d_2.T(composer, boxLocalMap, setLocalMap)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            C_2.u(boxHash, composer, boxHash, setCompositeKeyHash)
        }
        val setModifier = p1.j_2.d
        E0.d_2.T(composer, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = Q0.l.a
        val columnModifier = boxScope.a(modifierCompanion, Q0.b_2.b).then(androidx.compose.foundation.layout.c_2.c)
        val startAlignment = Q0.b_2.Z
        val columnMeasurePolicy = o0.x_2.a(o0.l.c, startAlignment, composer, 48)
        val columnHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = Q0.a_2.d(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy)
        E0.d_2.T(composer, columnLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            C_2.u(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, columnMaterialized, setModifier)
        // The first field is fixed at 6, and onBack's field moves from bits 10-12 to 16-18 (shl
        // 6). The other fields stay 0, which leaves them for the callee to compare.
        h1.c_2.b(
            app.ui.util.C_2.F(2131820693, composer), app.ui.util.C_2.F(2131820694, composer), null, null, onBack, composer,
            6 or ((dirtyAll shl 6) and 0x70000)
        )
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 24f))
        // The state's field moves from bits 4-6 to 7-9 (shl 3), and 0x36 puts 6 in the fields at
        // bits 1-3 and 4-6.
        ng.f_2.l(linkFieldState, authenticationByLinkState, composer, ((dirtyAll shl 3) and 0x380) or 0x36)
        // Closes the column, so the button below is placed in the box after it.
        composer.endNode()
        val buttonText = app.ui.util.C_2.F(2131820684, composer)
        val buttonColors = fd.b_2.b0(composer)
        val buttonElevation = H4.f_2.b(0.0f, composer, 63)
        // True only for a C7.d_2 state; every other state passes false.
        val inProgress = authenticationByLinkState is C7.d_2
        val bottomModifier = boxScope.a(modifierCompanion, Q0.b_2.v)
        val buttonModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.l(
                        x0_2.a(x0_2.a(bottomModifier, o0.d_2.e(composer).e), o0.d_2.e(composer).c),
                        0.0f, 0.0f, 0.0f, 16f, 7
                    ),
                    1.0f
                ),
                54f
            ),
            E7.a_2.b, 0.0f, 2
        )
        composer.startReplaceGroup(-1116430730)
        // Rebuilt when onContinue's field holds 4 (4 shl 6 = 256). linkFieldState is the same
        // object every time, so it needs no key.
        val continueChanged = (dirtyAll and 0x380) == 256
        var rememberedContinue = composer.rememberedValue()
        if (continueChanged || rememberedContinue == empty) {
            rememberedContinue = J7.a_2(onContinue, linkFieldState, 1)
            composer.updateRememberedValue(rememberedContinue)
        }
        val handleContinue = rememberedContinue as Function0<*>
        composer.endReplaceGroup()
        a.a_2.c(
            buttonModifier, null, false, buttonColors, buttonElevation, null, null, 0L, 0L, null, buttonText, inProgress,
            handleContinue, composer, 0, 0, 998
        )
        // Closes the box node opened before the column.
        composer.endNode()
    }
    // The safe call hands J7.b_2 on only when endRestartGroup returns a scope. J7.b_2 captures the
    // four arguments and the caller's changed, not dirtyAll.
    composer.endRestartGroup()?.updateScope(J7.b_2(modifier, authenticationByLinkState, onContinue, onBack, changed, 1))
}
