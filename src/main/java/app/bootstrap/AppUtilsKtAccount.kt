/*
 * Composable functions draw two profile screens: a settings list of five tappable rows split by
 * thin dividers, and a support page with a back control, a title, a message and a send button.
 * SettingsContent opens one layout node and calls SettingsRow and SettingsDivider in a fixed
 * order. Each row gets its own click handler, but only the delete-account row gets its own colour.
 * Each function follows the same pattern: it builds a dirty mask from the caller's changed flags
 * and the composer's comparisons, skips when nothing changed, and registers a restart block with
 * the caller's original changed value.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.bootstrap

import B0.Y0_2
import B0.K3_2
import E0.o_2
import Q0.l
import androidx.compose.ui.unit.sp

// The profile's settings list (report, legal, privacy, sign out, delete account) and the support
// e-mail page, moved unchanged from the left-out AppUtilsKt.kt: a second file of the same facade.

fun SettingsContent(
    modifier: Q0.o_2,
    onSignOutClicked: () -> Unit,
    onReportClicked: () -> Unit,
    onLegalClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onDeleteAccount: () -> Unit,
    composer: o_2,
    changed: Int
) {
    // Every path, skip or not, must reach endRestartGroup at the end, because the group opened
    // here has to be closed in the same call.
    composer.startRestartGroup(502809739)
    // The modifier's slot is bits 1-3. If the caller already filled it, that value is kept.
    // Otherwise it gets 4 when the composer sees a new modifier and 2 when it does not. For
    // example, changed 0 with the same modifier gives dirty 2.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // onSignOutClicked owns bits 4-6, and changedInstance compares the lambda instance, not
        // its contents.
        dirty = dirty or (if (composer.changedInstance(onSignOutClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onReportClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLegalClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPrivacyClicked)) 16384 else 8192)
    }
    // onDeleteAccount is the sixth slot (bits 16-18): 65536 when unchanged, 131072 when changed.
    val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onDeleteAccount)) 131072 else 65536) else dirty
    // 0x12493 covers six slots, so 74898 means all six reported unchanged and bit 0 is clear.
    if ((0x12493 and dirtyAll) == 74898 && composer.skipping) {
        // Skipping leaves the rows from the last composition in place and emits nothing new.
        composer.skipToGroupEnd()
    } else {
        val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, modifier)
        val constructor = p1.j_2.b
        // A node is created only on first insertion and reused on recomposition. The setters below
        // must run between this call and endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        // The composite key hash is written on insertion, or again when the remembered hash no
        // longer matches.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val iconsLocal = l5.f_2.a
        composer.consume(iconsLocal) as l5.e_2
        // Every row reads its click handler from slot bits 10-12 (0x1c00), so each caller slot is
        // shifted there. onReportClicked is shifted shl 3, onLegalClicked stays as is,
        // onPrivacyClicked shr 3, onSignOutClicked shl 6 and onDeleteAccount shr 6.
        SettingsRow(2131230857, 2131820904, null, onReportClicked, composer, (dirtyAll shl 3) and 0x1c00, 4)
        SettingsDivider(0, composer)
        // Worked example: an unchanged onLegalClicked already sits at 1024 in bits 10-12, so the
        // row receives 1024 and can skip.
        SettingsRow(2131230935, 2131820922, null, onLegalClicked, composer, dirtyAll and 0x1c00, 4)
        SettingsDivider(0, composer)
        // onPrivacyClicked sits in bits 13-15, so 8192 shr 3 gives 1024 and 16384 shr 3 gives
        // 2048.
        SettingsRow(2131230937, 2131820902, null, onPrivacyClicked, composer, (dirtyAll shr 3) and 0x1c00, 4)
        SettingsDivider(0, composer)
        composer.consume(iconsLocal) as l5.e_2
        // onSignOutClicked sits in bits 4-6, so 16 shl 6 gives 1024 and 32 shl 6 gives 2048.
        SettingsRow(2131230888, 2131820908, null, onSignOutClicked, composer, (dirtyAll shl 6) and 0x1c00, 4)
        SettingsDivider(0, composer)
        composer.consume(iconsLocal) as l5.e_2
        composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
        // The delete row's slot follows the same rule: 65536 shr 6 is 1024 and 131072 shr 6 is
        // 2048.
        val deleteColor = l5.i_2.e
        // This is the only row given an explicit colour with defaults 0. The other rows pass
        // defaults 4, so their tint becomes null and falls back to theme colours.
        SettingsRow(2131230897, 2131820894, X0.t_2(deleteColor), onDeleteAccount, composer, (dirtyAll shr 6) and 0x1c00, 0)
        composer.endNode()
    }
    // endRestartGroup can return null, and then no restart block is stored. The block gets changed
    // rather than dirtyAll, so a restart compares every argument again.
    composer.endRestartGroup()?.updateScope(F8.a_2(modifier, onSignOutClicked, onReportClicked, onLegalClicked, onPrivacyClicked,
        onDeleteAccount, changed))
}

fun SettingsRow(
    iconResourceId: Int,
    titleResourceId: Int,
    color: X0.t_2?,
    function: () -> Unit,
    composer: o_2,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1799596423)
    // The icon's slot is bits 1-3, filled by comparing the Int id only when the caller left it
    // empty.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(iconResourceId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(titleResourceId)) 32 else 16)
    }
    // Bit value 4 in defaults marks the third parameter, color, as left at its default.
    val colorDefault = defaults and 4
    var tint = color
    // With defaults bit 4 set, the passed colour is ignored. Its slot is filled with 0x180 so
    // composer.f(color) is never consulted, and tint is forced to null below.
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        // The colour is compared only when it is not defaulted and the caller left bits 7-9 empty.
        dirty = dirty or (if (composer.changed(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(function)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit of four slots. With defaults 4, the forced 0x180 masks
    // down to 128. So an unchanged icon (2), title (16) and handler (1024) still total 1170.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (colorDefault != 0) {
            tint = null
        }
        val base = l.a
        val rowModifier = Tc.f_2.w(1, composer, androidx.compose.foundation.layout.c_2.d(base, 84f), function, false)
        val rowPolicy = o0.l0_2.b(o0.l.a, Q0.b_2.X, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, rowModifier)
        val constructor = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, rowPolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val rowScope = o0.o0_2.a
        // iconResourceId's slot is moved from bits 1-3 to bits 4-6 for the icon call.
        val icon = fd.b_2.i0(iconResourceId, composer, ((dirty shl 3) and 0x70) or 6)
        // Each colour choice sits in its own replace group, so switching tint between null and a
        // value replaces only that group's slots.
        composer.startReplaceGroup(1690360610)
        // A null tint takes the icon colour from B0.d0_2.a, the title from l5.i_2.b and the arrow
        // from l5.i_2.c. A non-null tint colours all three alike.
        val iconColor = if (tint == null) (composer.consume(B0.d0_2.a) as androidx.compose.ui.graphics.Color).value.toLong() else tint.a
        composer.endReplaceGroup()
        Y0_2.b(icon, null, null, iconColor, composer, 48, 4)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(base, 12f))
        val str = f3.C_2.F(titleResourceId, composer)
        val titleStyle = (composer.consume(l5.h_2.a) as l5.g_2).f
        composer.startReplaceGroup(1690368224)
        val titleColor: Long
        if (tint == null) {
            composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
            titleColor = l5.i_2.b
        } else {
            titleColor = tint.a
        }
        composer.endReplaceGroup()
        K3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle.copy(color = androidx.compose.ui.graphics.Color(titleColor.toULong())), composer, 0, 0, 65534)
        o0.e_2.b(composer, rowScope.b(base, 1.0f, true))
        composer.consume(l5.f_2.a) as l5.e_2
        val arrow = fd.b_2.i0(2131230850, composer, 6)
        composer.startReplaceGroup(1690374567)
        val arrowColor: Long
        if (tint == null) {
            composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
            arrowColor = l5.i_2.c
        } else {
            arrowColor = tint.a
        }
        composer.endReplaceGroup()
        Y0_2.b(arrow, null, null, arrowColor, composer, 48, 4)
        composer.endNode()
    }
    // The restart block gets tint, which is already null when the colour was defaulted, together
    // with the same defaults.
    composer.endRestartGroup()?.updateScope(Nb.a_2(iconResourceId, titleResourceId, tint, function, changed, defaults))
}

fun SettingsDivider(changed: Int, composer: o_2) {
    composer.startRestartGroup(-1985962231)
    // With no flags set, a 0 changed value is the only case sent to composer.M().
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val dividerModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.c(l.a, 1.0f), 2f
        )
        composer.consume(l5.b_2.a) as l5.a_2 as l5.i_2
        // The divider is 2 high, full width, drawn in l5.i_2.b at alpha 0.16.
        o0.e_2.b(composer, androidx.compose.foundation.a_2.b(dividerModifier, X0.t_2.b(0.16f, l5.i_2.b), X0.J_2.a_3))
    }
    // As in the other functions, the restart block receives the caller's changed value.
    composer.endRestartGroup()?.updateScope(Mb.v_2(changed, 2))
}

fun EmailSupportContent(
    modifier: Q0.o_2?,
    onEmailSendClick: () -> Unit,
    onBackClick: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(1281821258)
    // The modifier slot is forced to 6 regardless of the caller.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEmailSendClick)) 32 else 16)
    }
    // onBackClick owns bits 7-9: 128 when unchanged and 256 when changed.
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onBackClick)) 256 else 128) else dirty
    // Which modifier the restart block gets depends on the branch: the caller's when skipping,
    // base after composing.
    val restartModifier: Q0.o_2?
    if ((dirtyAll and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = l.a
        composer.startReplaceGroup(-446342885)
        // backChanged keeps only onBackClick's slot, so it equals 256 only when that lambda
        // changed.
        val backChanged = dirtyAll and 0x380
        // On first composition the remembered slot equals the empty marker, so the handler is
        // built and stored once. It is then reused until onBackClick changes.
        var backHandlerAction = composer.rememberedValue()
        val empty = E0.k_2.a
        // A value of 256 means onBackClick reported a change. Both back lambdas are rebuilt then,
        // since they capture it.
        if (backChanged == 256 || backHandlerAction === empty) {
            backHandlerAction = W8.b_2(5, onBackClick)
            composer.updateRememberedValue(backHandlerAction)
        }
        composer.endReplaceGroup()
        C.d_2.d(false, backHandlerAction as Function0<*>, composer, 0, 1)
        val screenModifier = o0.x0_2.a(base, o0.d_2.e(composer).g).then(androidx.compose.foundation.layout.c_2.c)
        // The same 8 of horizontal padding is applied to the whole page, the title and the
        // message.
        val horizontalPadding = 8f
        val paddedModifier = androidx.compose.foundation.layout.a_2.j(screenModifier, horizontalPadding, 0.0f, 2)
        val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, paddedModifier)
        val constructor = p1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val backModifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.a_2.j(base, 4f, 0.0f, 2), 36f
        )
        composer.startReplaceGroup(-61763246)
        // This second remembered lambda sits in its own replace group, so it has a slot separate
        // from the back handler's. The same rule rebuilds it.
        var backClick = composer.rememberedValue()
        if (backChanged == 256 || backClick === empty) {
            backClick = W8.b_2(6, onBackClick)
            composer.updateRememberedValue(backClick)
        }
        composer.endReplaceGroup()
        val clickableBack = Tc.f_2.w(1, composer, backModifier, backClick as Function0<*>, false)
        composer.consume(l5.f_2.a) as l5.e_2
        Y0_2.b(fd.b_2.i0(2131230855, composer, 6), null, clickableBack, 0L, composer, 48, 8)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 14f))
        val titleModifier = androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, 0.0f, 2)
        val title = f3.C_2.F(2131820928, composer)
        val typographyLocal = l5.h_2.a
        val titleStyle = (composer.consume(typographyLocal) as l5.g_2).b
        val colorsLocal = l5.b_2.a
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        val textColor = l5.i_2.b
        K3_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle.copy(color = androidx.compose.ui.graphics.Color(textColor.toULong())), composer, 48, 0, 65532)
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 18f))
        val messageModifier = androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, 0.0f, 2)
        val message = f3.C_2.F(2131820929, composer)
        val messageStyle = (composer.consume(typographyLocal) as l5.g_2).g
        composer.consume(colorsLocal) as l5.a_2 as l5.i_2
        K3_2.b(message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            messageStyle.copy(color = androidx.compose.ui.graphics.Color(textColor.toULong()), lineHeight = 22.sp), composer,
            48, 0, 65532)
        o0.e_2.b(composer, o0.A_2.D(base, 1.0f))
        // onEmailSendClick's slot moves from bits 4-6 to 7-9 by shl 3 and the 0x380 mask: 16
        // becomes 128 and 32 becomes 256.
        a.a_2.c(
            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 54f),
            null, false, fd.b_2.b0(composer), H4.f_2.b(0.0f, composer, 63), null, null, 0L, 0L, null,
            f3.C_2.F(2131820930, composer), false, onEmailSendClick, composer, 6, (dirtyAll shl 3) and 0x380, 3046
        )
        // Once composed, the restart block receives base instead of the caller's modifier.
        restartModifier = base
        A0.m_2.l(base, 16f, composer, true)
    }
    // The restart block gets the caller's changed value, not dirtyAll, together with
    // restartModifier.
    composer.endRestartGroup()?.updateScope(D9.a_2(restartModifier, onEmailSendClick, onBackClick, changed, 1))
}
