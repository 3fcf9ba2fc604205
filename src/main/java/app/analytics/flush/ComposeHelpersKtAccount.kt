/*
 * Draws the profile's failed-load screen from an explicit composer. It works out which of its
 * seven parameters changed and skips the body when none did. Otherwise it builds or reuses one
 * layout node holding the message with the retry callback, followed by the settings actions, and
 * moves its change marks into the slots those calls expect. Last, it hands the parameters and the
 * caller's changed value to the restart scope, if endRestartGroup returns one.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import S.C_2
import app.bootstrap.SettingsContent
import androidx.compose.ui.Modifier as FillElement

// The profile's failed load (its error with Try again over the settings list), moved unchanged from
// the left-out ComposeHelpersKt.kt (a second file of the facade).

fun ErrorScreenContent(
    errorState: s7.i_2,
    onRetry: () -> Unit,
    onSignOutClicked: () -> Unit,
    onReportClicked: () -> Unit,
    onLegalClicked: () -> Unit,
    onDeleteAccount: () -> Unit,
    onPrivacyClicked: () -> Unit,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(-744953610)
    // Each parameter owns three bits of changed, from bit 1 upward. When the caller left a slot at
    // zero, the composer is asked, and the slot gets its changed mark (4 shifted into the slot) or
    // its same mark (2 shifted): errorState gets 4 or 2, onRetry 32 or 16.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(errorState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSignOutClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onReportClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLegalClicked)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDeleteAccount)) 131072 else 65536)
    }
    val dirtyAll = if ((0x180000 and changed) == 0) {
        dirty or (if (composer.changedInstance(onPrivacyClicked)) 1048576 else 524288)
    } else {
        dirty
    }
    // With all seven unchanged, the marks add up to 2+16+128+1024+8192+65536+524288 = 599186. The
    // mask keeps bit 0 and each slot's low bit, so a set bit 0 or any changed slot breaks the
    // match and the body runs.
    if ((dirtyAll and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifierCompanion = Q0.l.a
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val centerHorizontally = Q0.b_2.a0
        val measurePolicy = o0.x_2.a(o0.l.c, centerHorizontally, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, fillMaxSize)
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
        o0.e_2.b(composer, o0.A_2.D(modifierCompanion, 1.0f))
        val messageModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 8f)
        // Shifting by 9 moves onRetry's mark from bits 4-6 to bits 13-15, the fifth argument's
        // slot, so a changed 32 becomes 16384. The message falls back to a fixed resource id when
        // errorState.message is null.
        i_2.j(
            messageModifier, app.ui.util.C_2.F(errorState.message ?: 2131820893, composer), null, null, onRetry, composer,
            ((dirtyAll shl 9) and 0xe000) or 6, 12
        )
        o0.e_2.b(composer, o0.A_2.D(modifierCompanion, 1.0f))
        val actionsModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 16f, 0.0f, 2)
        val shifted = dirtyAll shr 3
        // Marks move by argument position. onSignOutClicked's 256 shifted by 3 becomes 32 in slot
        // 1, onPrivacyClicked's slot drops 6 bits into slot 4, and onDeleteAccount stays at
        // 0x70000 in slot 5.
        SettingsContent(
            actionsModifier, onSignOutClicked, onReportClicked, onLegalClicked, onPrivacyClicked, onDeleteAccount, composer,
            (shifted and 0x1c00) or ((shifted and 0x70) or 6 or (shifted and 0x380)) or
                    ((dirtyAll shr 6) and 0xe000) or (dirtyAll and 0x70000)
        )
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(A9.d_2(
        errorState, onRetry, onSignOutClicked, onReportClicked, onLegalClicked, onDeleteAccount, onPrivacyClicked,
        changed, 2
    ))
}
